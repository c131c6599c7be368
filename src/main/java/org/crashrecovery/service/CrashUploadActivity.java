package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

import app.crash.ui.CrashReportDialog;
import app.crash.ui.ItemInfo;

/**
 * Opened by app.archive.CrashHandler when upload is enabled (AppConfig.isUploadEnabled): packs the
 * crash's archive on the device, as CrashRecoveryService does, then asks the user with the crash
 * report dialog (report: send it to the crash endpoint; details; ignore).
 */
public class CrashUploadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemInfo info = CrashReportWriter.readInfo(getIntent());
        try {
            CrashReportWriter.write(getApplicationContext(), info);
        } catch (Throwable ignored) {
        }
        if (info == null || savedInstanceState != null) {
            if (info == null) {
                finish();
            }
            return;
        }
        // CrashReportDialog.show would pass the crash in the fragment's arguments, but the argument keys
        // are hidden (both "") and the type overwrites the crash: hand both over directly instead.
        CrashReportDialog dialog = new CrashReportDialog();
        dialog.info = info;
        dialog.type = 1;
        dialog.show(getFragmentManager(), "crash_report");
    }
}

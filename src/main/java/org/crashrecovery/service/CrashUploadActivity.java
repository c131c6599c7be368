package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by app.archive.CrashHandler when upload is enabled (AppConfig.isUploadEnabled, off here).
 * The crash upload server is not to be had, so it packs the crash's archive on the device, as
 * CrashRecoveryService does, and closes.
 */
public class CrashUploadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            CrashReportWriter.write(getApplicationContext(), CrashReportWriter.readInfo(getIntent()));
        } catch (Throwable ignored) {
        }
        finish();
    }
}

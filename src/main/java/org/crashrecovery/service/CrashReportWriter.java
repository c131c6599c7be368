package org.crashrecovery.service;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import app.archive.CacheArchive;
import app.archive.CacheFiles;
import app.archive.CrashFiles;
import app.archive.Task;
import app.codec3.StringDecoder;
import app.crash.ui.ItemInfo;

/** What CrashRecoveryService and CrashUploadActivity share: reading the crash and packing its archive. */
final class CrashReportWriter {

    private CrashReportWriter() {
    }

    static ItemInfo readInfo(Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getParcelableExtra(StringDecoder.decode(""));
        } catch (Throwable e) {
            return null;
        }
    }

    /** Packs the crash's archive into the report dir (CacheFiles lists it there); clears the pending report. */
    static File write(Context context, ItemInfo info) {
        try {
            CacheArchive archive = info != null ? info.archive : null;
            if (archive == null) {
                return null;
            }
            File out = new File(CrashFiles.getDir(context), archive.getDir().getName() + StringDecoder.decode("TRYMEQ=="));
            CacheFiles.writeArchive(context, archive, out);
            return out.exists() ? out : null;
        } finally {
            Task.finish(context);
        }
    }
}

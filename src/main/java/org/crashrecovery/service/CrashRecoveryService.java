package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.crash.ui.ItemInfo;

/**
 * Receives a crash from app.archive.CrashHandler (an ItemInfo extra) and packs its archive into the
 * report dir on a background thread, then stops. Reports stay on the device: no crash server is to be had.
 */
public class CrashRecoveryService extends Service {

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        final ItemInfo info = CrashReportWriter.readInfo(intent);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    CrashReportWriter.write(getApplicationContext(), info);
                } catch (Throwable ignored) {
                }
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

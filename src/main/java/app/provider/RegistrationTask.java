/*
 * Adds one CleanEventReporter to ScanEngine and sets the shared ScanLocks.running flag, so later
 * register calls do nothing while that flag stays true.
 */
package app.provider;

import app.clean.ScanEngine;
import app.clean.listener.CleanEventReporter;
import app.sync2.ScanLocks;
import app.contract.AbstractCache;

/**
 * 只管注册，不管扫描；监听器只注册一次。
 */
public final class RegistrationTask implements AbstractCache {
    @Override
    public void register() {
        if (!ScanLocks.running.get()) {
            ScanLocks.running.set(true);
            ScanEngine.INSTANCE.add(new CleanEventReporter());
        }
    }
}

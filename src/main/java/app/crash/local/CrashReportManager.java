/*
 * Sets up crash capture and reporting as one shared object. The constructor builds a crash store,
 * a reporter, a native crash handler and an uploader around one process session and one strategy
 * manager. Public methods forward to those parts: they turn native capture and uploading on or
 * off, pass new strategy data to each part, and upload crash records saved on disk. A bit mask
 * decides which crash kinds count as enabled. peekInstance returns null until getInstance has run
 * once.
 */
package app.crash.local;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.crash.core.callback.CrashListener;
import app.crash.report2.CrashDetailBean;
import app.crash.report2.CrashUploader;
import app.crash.core.report.runtime.process.CrashSession;
import app.crash.core.report.runtime.process.ProcessUtil;
import app.crash.core.report.runtime.strategy.StrategyBean;
import app.crash.core.report.runtime.strategy.StrategyManager;
import app.crash.core.util.AppName;
import app.serial.tagged.ConfigProvider;
import app.serial.tagged.CrashFileManager;
import app.serial.tagged.CrashUtils;
import app.crash.core.util.PackagePrefs;
import app.serial.tagged.ProcessInfo;
import app.serial.tagged.TaskExecutor;

public final class CrashReportManager {

    public static boolean sDebugMode = false;
    public static int sSdkType;
    public static long sMaxRecordAgeMillis = 0x240C8400L;
    public static int sRetryLimit = 2;
    public static int sMaxFileBytes = 20480;
    public static int sMaxLogBytes = 20480;
    public static boolean sUploadEnabled = true;
    public static String sAppVersion = null;
    public static String sAppChannel = null;
    /**
     * Set by getInstance on its first call and returned by both static accessors.
     */
    public static CrashReportManager sInstance;

    // Bit flags selecting which crash kinds are handled.
    public int mFeatures = 31;
    public final Context mContext;
    public final CrashStore mCrashStore;
    public final CrashReporter mCrashReporter;
    public final NativeCrashHandler mNativeHandler;
    public final CrashUploader mUploader;
    public StrategyManager mCrashDetail;

    // Only the first call creates the instance; the type, app name and context name passed in are not used.
    public synchronized static CrashReportManager getInstance(int type, Context context, boolean autoUpload,
            CrashListener listener, AppName appName, String contextName) {
        if (sInstance == null) {
            // The shared task executor is handed on to the native handler and the uploader.
            sInstance = new CrashReportManager(1004, context, TaskExecutor.getInstance(), autoUpload, listener, null,
                    null);
        }
        return sInstance;
    }

    public synchronized static CrashReportManager peekInstance() {
        return sInstance;
    }

    public CrashReportManager(final int type, final Context context, final TaskExecutor executor, boolean autoUpload,
            CrashListener listener, AppName appName, String contextName) {
        // This is a static field, so building a second manager overwrites the type seen by every
        // instance.
        CrashReportManager.sSdkType = type;
        mContext = CrashUtils.getAppContext(context);

        mCrashDetail = StrategyManager.getInstance();
        ConfigProvider config = ConfigProvider.current();
        ProcessInfo processInfo = ProcessInfo.current();
        // The store is built first because the reporter, the native handler and the uploader each
        // take it.
        mCrashStore = new CrashStore(type, mContext, config, processInfo, mCrashDetail, listener, appName);
        CrashSession session = CrashSession.getInstance(mContext);
        mCrashReporter = new CrashReporter(mContext, mCrashStore, mCrashDetail, session);
        mNativeHandler = NativeCrashHandler.ल्ूूू(mContext, session, mCrashStore, mCrashDetail, executor, autoUpload,
                contextName);
        // One session object is shared by the reporter, the native handler and the uploader. It
        // receives the handler only after the handler exists, since the handler is built from it.
        session.nativeHandler = mNativeHandler;
        mUploader = CrashUploader.create(mContext, mCrashDetail, session, executor, processInfo, mCrashStore, listener);
    }

    public final void saveDetail(final CrashDetailBean detail) {
        mCrashStore.save(detail);
    }

    public final void startNativeHandler() {
        mNativeHandler.यूगक();
    }

    public final void setupNativeHandler() {
        mNativeHandler.रूबू््();
    }

    public final void ensureNativeHandler() {
        // Acts only in the process whose name matches the one recorded in the current session; in
        // any other process nothing happens.
        if (CrashSession.current().processName.equals(ProcessUtil.getProcessName(mContext))) {
            mNativeHandler.कसकल();
        }
    }

    public final void setReserved(boolean isReaper) {
    }

    public final void enableNativeCrash() {
        mNativeHandler.कटंयरिबग्(true);
    }

    public final void disableNativeCrash() {
        mNativeHandler.कटंयरिबग्(false);
    }

    public final void enableUpload() {
        mUploader.setUploadEnabled(true);
    }

    public final void disableUpload() {
        mUploader.setUploadEnabled(false);
    }

    public final void uploadLocalCrashes(long delay) {
        final CrashReportManager reportManager = this;
        // The upload work runs on the shared executor after the given delay, not on the caller's
        // thread.
        TaskExecutor.getInstance().postDelayed(new Thread() {
            @Override
            public final void run() {
                // A named lock, waited for up to 10000 ms, keeps two runs from uploading the same
                // records at once; if it can't be taken, nothing is uploaded.
                boolean b = CrashUtils.tryLock(CrashReportManager.getContext(reportManager), "local_crash_lock", 10000L);
                if (!b) {
                    PackagePrefs.warn("Failed to lock file for uploading local crash.");
                    return;
                }

                CrashFileManager.getInstance().clearTempFiles();
                List<CrashRecordInfo> records = reportManager.mCrashStore.getCrashList();
                if (records != null && records.size() > 0) {
                    PackagePrefs.warn("Size of crash list: %s", records.size());
                    List<CrashRecordInfo> uploadRecords = null;
                    int size = records.size();
                    // Only the 20 most recent records are uploaded.
                    if (size > 20L) {
                        uploadRecords = new ArrayList<>();
                        // Records sort by time ascending, so reading from the end picks the
                        // newest. With 25 records, indices 24 down to 5 are taken, newest first.
                        Collections.sort(records);
                        for (int i = 0; (long) i < 20L; ++i) {
                            CrashRecordInfo recordInfo = records.get(size - 1 - i);
                            uploadRecords.add(recordInfo);
                        }
                    } else {
                        // With 20 or fewer records the list is passed on as is, without sorting.
                        uploadRecords = records;
                    }

                    reportManager.mCrashStore.uploadRecords(uploadRecords, 0L, false, false, false);
                } else {
                    PackagePrefs.warn("no crash need to be uploaded at this start");
                }

                // Released on the normal path so that a later call can take the lock again.
                CrashUtils.unlock(CrashReportManager.getContext(reportManager), "local_crash_lock");
            }
        }, delay);
    }

    public final boolean isUploadBusy() {
        return mUploader.isBusy();
    }

    /**
     * Static accessor that the anonymous upload task uses to reach the context.
     */
    public static Context getContext(CrashReportManager reportManager) {
        return reportManager.mContext;
    }

    /**
     * New strategy data goes to the reporter and then the native handler, and after that an upload
     * starts at once.
     */
    public final void onCrashRecord(StrategyBean info) {
        mCrashReporter.addRecord(info);
        mNativeHandler.टय(info);
        mUploader.uploadNow();
    }

    public final void flushRecords() {
        mCrashReporter.flushRecords();
    }

    /**
     * The default mask 31 sets bits 0x1 through 0x10, so all five checks return true.
     * setFeatures(5) leaves only the Java and native checks true.
     */
    public final boolean isJavaCrashEnabled() {
        return (mFeatures & 0x1) > 0;
    }

    public final boolean isAnrEnabled() {
        return (mFeatures & 0x2) > 0;
    }

    public final boolean isNativeCrashEnabled() {
        return (mFeatures & 0x4) > 0;
    }

    public final boolean isSignalEnabled() {
        return (mFeatures & 0x8) > 0;
    }

    public final boolean isSandboxEnabled() {
        return (mFeatures & 0x10) > 0;
    }

    public final void setFeatures(int features) {
        mFeatures = features;
    }
}

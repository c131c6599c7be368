package app.verify.plugin;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.codec3.StringDecoder;
import app.worker.config.DefaultConfigProvider;
import app.worker.config.Initializer;
import app.broadcast.internal.ApiBridge;
import app.privacy.callbacks.AppInfo;
import app.util.toast.Account2;
import tasks.Task;
import Common.CacheManageFragment.BatteryTask.BatteryTask.FileDao;

public final class VerifyPlugin extends Account2 {
    public static final VerifyPlugin INSTANCE = new VerifyPlugin();

    public static final Unit initSdk(Application app) {
        Intrinsics.checkNotNull(app, StringDecoder.decode(""));
        Initializer.init(app, Bridge.class);
        return Unit.INSTANCE;
    }

    @Override
    public void init(Application app) {
        Intrinsics.checkNotNull(app, StringDecoder.decode(""));
        Task.execute(() -> initSdk(app));
    }

    /**
     * Config provider handed to the initializer; values are read from ApiBridge.
     */
    public static final class Bridge extends DefaultConfigProvider {
        @Override
        public int getInt(String key, int fallback) {
            Intrinsics.checkNotNull(key, StringDecoder.decode(""));
            return ApiBridge.INSTANCE.getInt(key, fallback);
        }

        @Override
        public long getLong(String key, long fallback) {
            Intrinsics.checkNotNull(key, StringDecoder.decode(""));
            return ApiBridge.INSTANCE.getLong(key, fallback);
        }

        @Override
        public String getString(String key, String fallback) {
            Intrinsics.checkNotNull(key, StringDecoder.decode(""));
            Intrinsics.checkNotNull(fallback, StringDecoder.decode(""));
            String value = ApiBridge.INSTANCE.getString(key, fallback);
            Intrinsics.log(value);
            return value;
        }

        @Override
        public String getKey() {
            AppInfo appInfo = AppInfo.INSTANCE.getAppInfo();
            Application application = FileDao.getApplication();
            Intrinsics.checkNotNull(application, StringDecoder.decode(""));
            String appId = appInfo.getAppId(application);
            return StringDecoder.decode("") + appId
                    + StringDecoder.decode("");
        }

        @Override
        public String getToken() {
            AppInfo appInfo = AppInfo.INSTANCE.getAppInfo();
            Application application = FileDao.getApplication();
            Intrinsics.checkNotNull(application, StringDecoder.decode(""));
            String appId = appInfo.getAppId(application);
            return StringDecoder.decode("") + appId
                    + StringDecoder.decode("");
        }

        @Override
        public String getSecret() {
            AppInfo appInfo = AppInfo.INSTANCE.getAppInfo();
            Application application = FileDao.getApplication();
            Intrinsics.checkNotNull(application, StringDecoder.decode(""));
            String appId = appInfo.getAppId(application);
            return StringDecoder.decode("") + appId
                    + StringDecoder.decode("");
        }
    }
}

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
import bolts.Task;
import Common.CacheManageFragment.BatteryTask.BatteryTask.FileDao;

public final class VerifyPlugin extends Account2 {
    public static final VerifyPlugin INSTANCE = new VerifyPlugin();

    public static final Unit initSdk(Application app) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
        Initializer.init(app, Bridge.class);
        return Unit.INSTANCE;
    }

    @Override
    public void onInit(Application app) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
        Task.callInBackground(() -> initSdk(app));
    }

    /**
     * Config provider handed to the initializer; values are read from ApiBridge.
     */
    public static final class Bridge extends DefaultConfigProvider {
        @Override
        public int getInt(String key, int fallback) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            return ApiBridge.INSTANCE.getInt(key, fallback);
        }

        @Override
        public long getLong(String key, long fallback) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            return ApiBridge.INSTANCE.getLong(key, fallback);
        }

        @Override
        public String getString(String key, String fallback) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(fallback, StringDecoder.decode(""));
            String value = ApiBridge.INSTANCE.getString(key, fallback);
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

package app.scan2;

import app.listener.ListenerConfig;

/**
 * Holds one shared instance of each helper, created when this class is first loaded.
 */
public final class ScanRegistry {

    /**
     * Not final and never set here, so it stays null until something assigns it.
     */
    public static ListenerConfig config;
    public static final AsyncRequest asyncRequest = new AsyncRequest();
    public static final ActivityBinder activityBinder = new ActivityBinder();
    public static final CipherKey cipherKey = new CipherKey();
    public static final PathUtil pathUtil = new PathUtil();
    public static final StringDecoder stringDecoder = new StringDecoder();
    public static final Account2 account = new Account2();
    public static final AccountStore accountStore = new AccountStore();
    public static final MetaDao metaDao = new MetaDao();
    public static final CacheManageFragment cacheManageFragment = new CacheManageFragment();
    public static final SessionSink sessionSink = new SessionSink();
    public static final AccelSampler accelSampler = new AccelSampler();
    public static final ScanCallbacks scanCallbacks = new ScanCallbacks();
    public static final ApkCleanTask apkCleanTask = new ApkCleanTask();
    public static final Prefs prefs = new Prefs();
    public static final ConfigTableSpec configTableSpec = new ConfigTableSpec();
    public static final BatteryTask scanHelper = new BatteryTask();
    public static final CacheCleanTask cacheCleanTask = new CacheCleanTask();
    public static final JsonUtil jsonUtil = new JsonUtil();
    public static final AppConfig appConfig = new AppConfig();
    public static final FileDao fileDao = new FileDao();
    public static final EventBuilder eventBuilder = new EventBuilder();
    public static final BooleanCallback stateTable = new BooleanCallback();
    /**
     * Built last, so ScanController's constructor, which creates its worker and callback, runs
     * during this class's initialisation.
     */
    public static final ScanController scanMain = new ScanController();

    /**
     * The getters return the fixed instances above; fields without a getter, such as scanMain, are
     * read directly.
     */
    public static final AccelSampler getAccelSampler() {
        return accelSampler;
    }

    public static final ApkCleanTask getApkCleanTask() {
        return apkCleanTask;
    }

    public static final ActivityBinder getActivityBinder() {
        return activityBinder;
    }

    public static final SessionSink getSessionSink() {
        return sessionSink;
    }

    public static final StringDecoder getStringDecoder() {
        return stringDecoder;
    }

    public static final ConfigTableSpec getConfigTableSpec() {
        return configTableSpec;
    }

    public static final EventBuilder getEventBuilder() {
        return eventBuilder;
    }

    public static final FileDao getFileDao() {
        return fileDao;
    }

    /**
     * Returns the appConfig instance.
     */
    public static final AppConfig getScanPathKey() {
        return appConfig;
    }

    public static final PathUtil getPathUtil() {
        return pathUtil;
    }

    public static final Account2 getAccount() {
        return account;
    }

    public static final BooleanCallback getStateTable() {
        return stateTable;
    }

    public static final CacheManageFragment getCacheManageFragment() {
        return cacheManageFragment;
    }

    public static final CipherKey getCipherKey() {
        return cipherKey;
    }

    public static final Prefs getPrefs() {
        return prefs;
    }

    public static final JsonUtil getJsonUtil() {
        return jsonUtil;
    }

    public static final ScanCallbacks getScanCallbacks() {
        return scanCallbacks;
    }

    public static final AccountStore getAccountStore() {
        return accountStore;
    }
}

package app.cleaner.apps;

/** Kind of an installed app, as AppManager.classify sees it. */
public enum BatteryTask {
    USER,
    SYSTEM,
    SPECIAL
}

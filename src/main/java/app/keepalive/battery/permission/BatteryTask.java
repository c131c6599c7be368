package app.keepalive.battery.permission;

/**
 * A pending permission-guide task, kept by id in overlay/CacheManageFragment's map until it is
 * removed. Nothing in the tree reads a member of it, so it declares none.
 */
public class BatteryTask {
}

/*
 * Holds one static object for code to synchronize on.
 */
package app.storage2;

/**
 * 共享锁对象
 */
public class SharedLock {
    public static Object LOCK = new Object();
}

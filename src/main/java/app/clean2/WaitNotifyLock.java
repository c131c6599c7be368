/*
 * A one-shot gate: await blocks on this object's monitor until release or a timeout, and returns
 * at once once release has cleared active.
 */
package app.clean2;

public class WaitNotifyLock {
    public volatile boolean active = true;

    /**
     * Callers must hold this object's monitor, or wait throws IllegalMonitorStateException. A
     * timeout of 0 waits without limit, and interrupts are swallowed.
     */
    public void await(long timeOutMills) {
        if (active) {
            try {
                if (timeOutMills == 0) {
                    super.wait();
                } else {
                    super.wait(timeOutMills);
                }
            } catch (InterruptedException e) {
            }
        }
    }

    public void release() {
        // Wakes only one waiter before clearing active.
        super.notify();
        active = false;
    }
}

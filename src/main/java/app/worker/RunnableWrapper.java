/*
 * Adapts a Runnable so it can run directly or as a bolts Continuation; then ignores the antecedent
 * task and its result and returns null.
 */
package app.worker;

import bolts.Continuation;
import bolts.Task;

public class RunnableWrapper implements Continuation<Void, Object>, Runnable {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.runnable.run();
    }

    @Override
    public Object then(Task<Void> task) {
        this.runnable.run();
        return null;
    }
}

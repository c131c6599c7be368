package executor;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs short background work (the search suggestions of app.search.suggest.SuggestionSearcher) off the
 * caller's thread, on a small pool of daemon threads.
 */
public final class TaskExecutor {

    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ExecutorService POOL = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "task-" + COUNT.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    private TaskExecutor() {
    }

    /** Queues the task; its result (or failure) is available through the returned Future. */
    public static <T> Future<T> execute(Callable<T> task) {
        return POOL.submit(task);
    }
}

/*
 * Holds a running flag, initially false, beside a mutable coroutine Job reference.
 */
package app.cache.scan;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

public final class JobState {
        public final AtomicBoolean running = new AtomicBoolean(false);
        public Job job;
    }

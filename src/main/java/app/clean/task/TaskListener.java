package app.clean.task;

import sdk.clean.api.CleanError;

/**
 * Hears the end of a scan request (AsyncRequest): onFinish with the size the scan found, or
 * onError with the failure. Each listener is told once and then dropped.
 */
public interface TaskListener {
    void onError(CleanError error);

    void onFinish(long size);
}

package com.chaos.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Where a plugin answers one page call. An asynchronous call (with a callback id) gets its answer through the
 * queue to the page; a synchronous one (no id) keeps the first answer for the bridge to return at once.
 */
public final class CallbackContext {

    private final String callbackId;
    private final NativeToEngineQueue queue;
    private ResultMessage syncResult;
    private boolean finished;

    public CallbackContext(String callbackId, NativeToEngineQueue queue) {
        this.callbackId = callbackId;
        this.queue = queue;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public boolean isSync() {
        return callbackId == null;
    }

    public boolean isFinished() {
        return finished;
    }

    /** The answer of a synchronous call, or null before one is given. */
    public ResultMessage getSyncResult() {
        return syncResult;
    }

    /** Answers with {@code values} (each a JSON text or a plain string). */
    public void success(String... values) {
        send(ResultMessage.OK, Arrays.asList(values), false);
    }

    public void error(String message) {
        send(ResultMessage.ERROR, java.util.Collections.singletonList(message), false);
    }

    public void send(int status, List<String> values, boolean keepCallback) {
        if (finished) {
            return;
        }
        finished = !keepCallback;
        ResultMessage message = new ResultMessage(callbackId == null ? "" : callbackId, status, new ArrayList<>(values), keepCallback);
        if (isSync()) {
            syncResult = message;
        } else if (queue != null) {
            queue.addResult(message);
        }
    }
}

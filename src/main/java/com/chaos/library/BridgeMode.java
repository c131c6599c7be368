package com.chaos.library;

import java.util.LinkedList;

/** How messages from the native side reach the page: the engine's way of running script in it. */
public abstract class BridgeMode {

    /** Events for the page (online, offline …), in the order they were raised. */
    public abstract void onNativeNotifyEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<NotifyMessage> messages);

    /** Answers to the page's calls, in the order they were given. */
    public abstract void onNativeToEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<ResultMessage> messages);
}

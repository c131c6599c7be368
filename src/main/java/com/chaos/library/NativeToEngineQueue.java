package com.chaos.library;

import com.chaos.library.engine.ChaosEngine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Messages from the native side to one engine's page. They wait until the engine has connected (the page's
 * bridge script runs) and then go out, in order, through every bridge mode added.
 */
public final class NativeToEngineQueue {

    private final ChaosEngine engine;
    private final List<BridgeMode> modes = new ArrayList<>();
    private final LinkedList<NotifyMessage> notifications = new LinkedList<>();
    private final LinkedList<ResultMessage> results = new LinkedList<>();

    public NativeToEngineQueue(ChaosEngine engine) {
        this.engine = engine;
        engine.setOnConnect(this::flush);
    }

    public ChaosEngine getEngine() {
        return engine;
    }

    public synchronized void addBridgeMode(BridgeMode mode) {
        modes.add(mode);
    }

    public void notifyEngine(NotifyMessage message) {
        synchronized (this) {
            notifications.add(message);
        }
        flush();
    }

    public void addResult(ResultMessage message) {
        synchronized (this) {
            results.add(message);
        }
        flush();
    }

    /** Hands what waits to the bridge modes, if the engine is connected. */
    public void flush() {
        LinkedList<NotifyMessage> notify;
        LinkedList<ResultMessage> answers;
        List<BridgeMode> to;
        synchronized (this) {
            if (!engine.isConnected() || modes.isEmpty()) {
                return;
            }
            notify = new LinkedList<>(notifications);
            answers = new LinkedList<>(results);
            notifications.clear();
            results.clear();
            to = new ArrayList<>(modes);
        }
        for (BridgeMode mode : to) {
            if (!notify.isEmpty()) {
                mode.onNativeNotifyEngineMessageAvailable(this, notify);
            }
            if (!answers.isEmpty()) {
                mode.onNativeToEngineMessageAvailable(this, answers);
            }
        }
    }
}

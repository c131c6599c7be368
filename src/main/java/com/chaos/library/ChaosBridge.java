package com.chaos.library;

/**
 * The page's way in: each JS_BRIDGE.exec/execSync call (through _nativeWindow.exec or the __jsExec__ prompt)
 * comes here as (service, action, the args' JSON, callback id).
 */
public final class ChaosBridge {

    private final PluginManager manager;

    public ChaosBridge(PluginManager manager) {
        this.manager = manager;
    }

    public PluginManager getManager() {
        return manager;
    }

    public String jsExec(String service, String action, String argsJson, String callbackId) {
        return manager.exec(service, action, argsJson, callbackId);
    }
}

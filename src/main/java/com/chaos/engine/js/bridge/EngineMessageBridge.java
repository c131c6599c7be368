/*
 * Turns a batch of queued native-to-engine messages into one JavaScript string and loads it into
 * the engine's WebView as a javascript: URL. Notify messages and result messages each have their
 * own builder and encoder. Each script is built on the calling thread, and only the URL load is
 * posted to the activity's UI thread.
 */
package com.chaos.engine.js.bridge;

import com.chaos.engine.js.JsEngine;
import com.chaos.library.BridgeMode;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NotifyMessage;
import com.chaos.library.ResultMessage;

import java.util.LinkedList;

/**
 * 用于传递消息的桥梁
 */
public class EngineMessageBridge extends BridgeMode {

    @Override
    public void onNativeNotifyEngineMessageAvailable(final NativeToEngineQueue queue,LinkedList<NotifyMessage> messages) {
        // The queue's engine is assumed to be a JsEngine; any other engine type fails this cast.
        final JsEngine engine = (JsEngine) queue.getEngine();

        final String js = buildNotifyScript(messages);


        engine.getActivity2().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                engine.loadUrl2("javascript:"+js);
            }
        });
    }

    @Override
    public void onNativeToEngineMessageAvailable(NativeToEngineQueue queue,LinkedList<ResultMessage> messages) {

        final String js = buildResultScript(messages);
        final JsEngine engine = (JsEngine) queue.getEngine();

        engine.getActivity2().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                engine.loadUrl2("javascript:"+js);

            }
        });
    }

    /**
     * Each message is wrapped in its own try block. For two messages A and B the result is
     * try{A}finally{}try{B}finally{}, and an empty list yields an empty script. Both builders lock
     * the same bridge instance.
     */
    public final String buildNotifyScript(LinkedList<NotifyMessage> messages){
        synchronized (this) {
            StringBuilder sb = new StringBuilder();
            for (NotifyMessage message : messages) {
                sb.append("try{");
                message.encodeToJs(sb);
                sb.append("}finally{}");
            }

            return  sb.toString();
        }
    }

    public final String buildResultScript(LinkedList<ResultMessage> messages){
        synchronized (this) {
            StringBuilder sb = new StringBuilder();
            for (ResultMessage message : messages) {
                sb.append("try{");
                message.encodeAsJsMessage(sb);
                sb.append("}finally{}");
            }

            return  sb.toString();
        }
    }


}

/*
 * Hands its launch intent and any later intent to an IWXAPI handler, with itself as the event
 * handler, and reports response outcomes to the TextListener held by EventReporter. An errCode of
 * 0 triggers onEvent, while any other code goes to onValue as its decimal string. The activity
 * finishes after every response, whatever its type.
 */
package app.base.core.main.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.core.net.callbacks.store.TextListener;
import app.core.net.callbacks.store.EventReporter;

/**
 * Passes incoming intents to the WeChat API from WXAPIFactory and closes after the first result.
 */
public class BatteryTask extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent; if the factory returns null, both methods
     * leave intents unhandled.
     */
    public IWXAPI cacheFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheFragment = WXAPIFactory.createWXAPI(this, "", false);
        if (cacheFragment != null) {
            try {
                cacheFragment.handleIntent(getIntent(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // setIntent keeps getIntent in step with the newest intent before it is handled;
            // exceptions in this block are dropped without output.
            setIntent(intent);
            if (cacheFragment != null) {
                cacheFragment.handleIntent(intent, this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResp(BaseResp baseMessage) {
        // Only messages of type 5 are passed on to the listener
        Integer type = baseMessage == null ? null : baseMessage.getType();
        // Responses of any other type skip the callback but still reach finish below.
        if (type != null && type == 5) {
            // -2 and every other non-zero code report the same way, passing the code as text, so
            // -2 becomes "-2".
            if (baseMessage.errCode == -2) {
                // The listener is looked up at response time and may be null, in which case
                // nothing is reported.
                TextListener callback = EventReporter.INSTANCE.get();
                if (callback != null) {
                    callback.onValue(String.valueOf(baseMessage.errCode));
                }
            } else if (baseMessage.errCode == 0) {
                TextListener callback = EventReporter.INSTANCE.get();
                if (callback != null) {
                    callback.onEvent();
                }
            } else {
                TextListener callback = EventReporter.INSTANCE.get();
                if (callback != null) {
                    callback.onValue(String.valueOf(baseMessage.errCode));
                }
            }
        }
        finish();
    }

    @Override
    public void onReq(BaseReq baseRequest) {
    }
}

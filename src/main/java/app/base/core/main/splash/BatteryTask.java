package app.base.core.main.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sdk.pay.client.api.model.BaseMessage;
import sdk.pay.client.api.model.BaseRequest;
import sdk.pay.client.api.handler.AccelSampler;
import sdk.pay.client.api.handler.ActivityBinder;
import sdk.pay.client.api.handler.CacheManageFragment;

import app.core.net.callbacks.store.TextListener;
import app.core.net.callbacks.store.EventReporter;

/**
 * Passes incoming intents to the fragment from ActivityBinder and closes after the first result.
 */
public class BatteryTask extends Activity implements AccelSampler {
    public CacheManageFragment cacheFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; then neither onCreate nor onNewIntent forwards anything.
        cacheFragment = ActivityBinder.bind(this, "", false);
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
            // Replaced so that later getIntent calls return this newest intent.
            setIntent(intent);
            if (cacheFragment != null) {
                cacheFragment.handleIntent(intent, this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResult(BaseMessage baseMessage) {
        // Only messages of type 5 are passed on to the listener
        Integer type = baseMessage == null ? null : baseMessage.getType();
        if (type != null && type == 5) {
            // Code 0 calls onEvent; every other code goes to onValue as its decimal text.
            if (baseMessage.code == -2) {
                TextListener callback = EventReporter.INSTANCE.get();
                if (callback != null) {
                    callback.onValue(String.valueOf(baseMessage.code));
                }
            } else if (baseMessage.code == 0) {
                TextListener callback = EventReporter.INSTANCE.get();
                if (callback != null) {
                    callback.onEvent();
                }
            } else {
                TextListener callback = EventReporter.INSTANCE.get();
                if (callback != null) {
                    callback.onValue(String.valueOf(baseMessage.code));
                }
            }
        }
        // Runs for every result, whatever its type or code, including a null message.
        finish();
    }

    @Override
    public void onRequest(BaseRequest baseRequest) {
    }
}

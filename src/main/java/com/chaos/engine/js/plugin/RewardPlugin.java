package com.chaos.engine.js.plugin;

import android.content.Intent;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;

import org.json.JSONObject;

/**
 * The page's Reward service. The app keeps no points or cash balance (no reward account exists in the build),
 * so both are 0; share opens the system share sheet with the page's title, text and link.
 */
public final class RewardPlugin extends ChaosPlugin {

    @Override
    public boolean execute(String action, JSONObject args, CallbackContext callback) throws Exception {
        switch (action) {
            case "getPoints":
                callback.success(new JSONObject().put("points", 0).toString());
                return true;
            case "getCash":
                callback.success(new JSONObject().put("cash", 0).toString());
                return true;
            case "share":
                String text = args.optString("text", "");
                String url = args.optString("url", "");
                Intent send = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, args.optString("title", ""))
                        .putExtra(Intent.EXTRA_TEXT, url.isEmpty() ? text : (text.isEmpty() ? url : text + " " + url));
                getActivity().startActivity(Intent.createChooser(send, args.optString("title", null)));
                callback.success(new JSONObject().put("shared", true).toString());
                return true;
            default:
                return false;
        }
    }
}

package com.chaos.engine.js.plugin;

import android.content.Context;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;

import org.json.JSONObject;

import app.privacy.callbacks.AppInfo;

/**
 * The page's Account service. The client parameters come from the app's AppInfo. The app has no account of its
 * own in the build (its sign-in, JiGuang JVerification, is a stand-in that signs nobody in), so nobody is logged
 * in: login fails, getAccount answers no account, deregister has nothing to remove. Ads (showAD, preLoad,
 * playResult) are a plain stand-in: no ad is loaded or shown.
 */
public final class AccountPlugin extends ChaosPlugin {

    @Override
    public boolean execute(String action, JSONObject args, CallbackContext callback) throws Exception {
        switch (action) {
            case "getClientParams":
                callback.success(clientParams(getActivity()).toString());
                return true;
            case "isLogin":
                callback.success(new JSONObject().put("isLogin", false).toString());
                return true;
            case "login":
                callback.error("sign-in is not available");
                return true;
            case "getAccount":
                callback.error("not logged in");
                return true;
            case "deregister":
                callback.success(new JSONObject().put("isLogin", false).toString());
                return true;
            case "showAD":
                callback.success(new JSONObject().put("shown", false).put("rewarded", false).toString());
                return true;
            case "preLoad":
                callback.success(new JSONObject().put("loaded", false).toString());
                return true;
            case "playResult":
                callback.success(new JSONObject().put("played", false).toString());
                return true;
            default:
                return false;
        }
    }

    static JSONObject clientParams(Context context) throws Exception {
        AppInfo info = AppInfo.INSTANCE.get();
        return new JSONObject()
                .put("packageName", info.getPackageName(context))
                .put("versionName", info.getVersionName(context))
                .put("versionCode", info.getVersionCode(context))
                .put("deviceId", info.getDeviceId(context))
                .put("brand", info.getBrand(context))
                .put("model", info.getModel(context))
                .put("osName", info.getOsName(context))
                .put("osVersion", info.getOsVersion(context))
                .put("channel", info.getChannel(context))
                .put("language", info.getLanguage(context))
                .put("region", info.getRegion(context))
                .put("network", info.getNetwork(context));
    }
}

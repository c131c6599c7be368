package com.chaos.engine.js.plugin;

import com.alipay.sdk.app.PayTask;
import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * The page's IAP service. Billing stays unpaid: the app's VIP goods and order server are not in the build, so
 * the goods list is empty and the user is no VIP; an Alipay payment goes through the Alipay SDK (a stand-in here
 * that never pays) and answers with its result status; WeChat Pay, buying goods and free trials are refused.
 */
public final class IapPlugin extends ChaosPlugin {

    @Override
    public boolean execute(String action, JSONObject args, CallbackContext callback) throws Exception {
        switch (action) {
            case "godsList":
                callback.success(new JSONArray().toString());
                return true;
            case "vipStatus":
                callback.success(new JSONObject().put("isVip", false).put("expireTime", 0).toString());
                return true;
            case "payWithAlipay": {
                String orderInfo = args.optString("orderInfo", args.optString("order_info", ""));
                if (orderInfo.isEmpty()) {
                    callback.error("no order");
                    return true;
                }
                Map<String, String> result = new PayTask(getActivity()).payV2(orderInfo, true);
                String status = result == null ? null : result.get("resultStatus");
                if ("9000".equals(status)) {
                    callback.success(new JSONObject(result).toString());
                } else {
                    callback.error(result == null ? "no result" : new JSONObject(result).toString());
                }
                return true;
            }
            case "payWithWechat":
            case "buyGoods":
            case "freeTrial":
                callback.error("payment is not available");
                return true;
            case "customMethod":
                callback.send(com.chaos.library.ResultMessage.INVALID_ACTION,
                        java.util.Collections.singletonList(args.optString("action", "")), false);
                return true;
            default:
                return false;
        }
    }
}

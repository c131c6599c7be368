/*
 * Sends signed requests to a remote service for VIP goods, orders, pay info, pay URLs and samples,
 * and turns the JSON responses into model objects. Each request method gathers the device id,
 * session token and current time and signs a key-sorted parameter map through encodeParams. It
 * then hands AsyncRequest.request a URL built from getBaseUrl, a body builder that fills a
 * JSONObject, and a response parser from this package, and returns whatever that call yields. The
 * redirect, sample and order-page parsers check a signature over selected response fields against
 * DeviceInfo's secret and return null when it fails. Goods groups are kept in the static
 * cachedGroups list, which GoodsGroupsHandler replaces after each fetch.
 */
package app.common.codec.support.device2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.TryCyclePayDate;
import trade.cleanup.matrices.paidguide.api.VipGoods;
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;
import trade.cleanup.matrices.paidguide.api.VipOrder;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.privacy.callbacks.AppInfo;
import app.codec3.StringDecoder;
import app.common.codec.support.DeviceInfo;
import app.common.codec.support.internal.AsyncRequest;
import app.common.codec.support.internal.ListHolder;
import app.common.codec.support.internal.UrlParams;
import app.common.codec.support.storage.Utils;
import app.common.codec.support.user.UserSession;

import base.core.app.AppContext;
import app.ntp.NetworkUtils;
import base.core.app.util.PackageUtils;
import base.support.info.Helper;

public final class AccountStore {
    /**
     * Channel id that requestPayUrl compares against; together with withExtra and an empty extraId
     * it selects a separate endpoint.
     */
    public static final String SPECIAL_CHANNEL = StringDecoder.decode("");

    /**
     * Shared instance that the parser and builder classes in this package call back into.
     */
    public static final AccountStore INSTANCE;

    /**
     * Goods-group cache shared by all callers; getGoodsGroups returns it without a request once it
     * has entries. It starts as an empty list, and parseGoodsGroups always returns a non-null
     * list, so the isEmpty check does not meet null through those paths.
     */
    public static List<VipGoodsGroup> cachedGroups;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        INSTANCE = new AccountStore();
        cachedGroups = new ArrayList<>();
    }

    /**
     * Read by GoodsGroupsHandler right after it stores a fresh list, so the handler returns
     * exactly what was cached.
     */
    public static final List getCachedGroups() {
        return cachedGroups;
    }

    /**
     * These static bridges let the function classes in this package reach the cache setter, the
     * parsers and getAppKey through INSTANCE.
     */
    public static final void access$setCachedGroups(List list) {
        cachedGroups = list;
    }

    public static final ListHolder access$parseOrderPage(AccountStore store, Object response) {
        return store.parseOrderPage(response);
    }

    public static final List access$parseGoodsGroups(AccountStore store, Object response) {
        return store.parseGoodsGroups(response);
    }

    public static final CacheManageFragment access$parseSettings(AccountStore store, Object response) {
        return store.parseSettings(response);
    }

    public static final String access$getAppKey(AccountStore store) {
        return store.getAppKey();
    }

    public static final AccelSampler access$parseSample(AccountStore store, Object response) {
        return store.parseSample(response);
    }

    public static final String access$parseRedirect(AccountStore store, Object response) {
        return store.parseRedirect(response);
    }

    public static final TryCyclePayDate access$parseCyclePayDate(AccountStore store, Object response) {
        return store.parseCyclePayDate(response);
    }

    /**
     * Chooses the host prefix that every request URL starts with; callers append an endpoint path
     * and, for some requests, the session token.
     */
    public final String getBaseUrl() {
        String url;
        if (isDebugEnabled()) {
            url = StringDecoder.decode("");
        } else {
            // The release branch puts DeviceInfo's host between a fixed prefix and a trailing
            // slash, so endpoint strings are appended directly.
            url = StringDecoder.decode("")
                    + DeviceInfo.INSTANCE.getHost()
                    + "/";
        }
        // The chosen URL is logged only in debug builds.
        if (ActivityBinder.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + url);
        }
        return url;
    }

    /**
     * Returns true only in a debug build whose stored host preference equals the first marker
     * string; an empty preference, the second marker or any other value falls through to false.
     */
    public final boolean isDebugEnabled() {
        if (ActivityBinder.isDebug()) {
            String host = AppContext.getPreferences().getString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(host)) {
                if (TextUtils.equals(host, StringDecoder.decode(""))) {
                    return true;
                }
                if (TextUtils.equals(host, StringDecoder.decode(""))) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * The app key is DeviceInfo's token; parseGoodsGroups keeps only groups whose name field
     * matches it, and the sample bodies send it.
     */
    public final String getAppKey() {
        return DeviceInfo.INSTANCE.getToken();
    }

    /**
     * Signs the map with DeviceInfo's secret key; any exception becomes null, so a body builder
     * may receive a null query string.
     */
    public final String encodeParams(Map<String, String> params) {
        try {
            return UrlParams.sign(params, DeviceInfo.INSTANCE.getSecretKey());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null array gives an empty mutable list rather than null, so callers can pass optJSONArray
     * results straight in.
     */
    public final List<String> parseStrings(JSONArray array) {
        List<String> result = new ArrayList<>();
        if (array == null) return result;
        int length = array.length();
        for (int i = 0; i < length; i++) {
            String item = array.optString(i);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns the url field only when the response is a JSONObject and the signature over its
     * timestamp and url checks out. For a response with timestamp 123, the verified map holds
     * "123" and the url; a missing timestamp reads as 0 and is checked as "0". Any other case
     * returns null.
     */
    public final String parseRedirect(Object response) {
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            long timestamp = json.optLong(StringDecoder.decode(""));
            String sign = json.optString(StringDecoder.decode(""));
            String url = json.optString(StringDecoder.decode(""));

            Map<String, String> params = MapsKt.mutableMapOf(
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(timestamp)),
                    TuplesKt.to(StringDecoder.decode(""), url));
            // Sorting by key gives a fixed field order for verification, whatever order the map
            // was built in.
            Map<String, String> signed = MapsKt.toSortedMap(params);
            if (UrlParams.verify(signed, DeviceInfo.INSTANCE.getSecret(), sign)) {
                return url;
            }
        }
        return null;
    }

    /**
     * Reads each field with optString, so a missing key yields an empty string; the coupon and
     * coupon-expiry fields use an explicit fallback instead. The arguments go to the GoodsExtra
     * constructor in its own order, with vip ahead of tag, which differs from the read order
     * above.
     */
    public final GoodsExtra parseGoodsExtra(JSONObject json) {
        String id = json.optString(StringDecoder.decode(""));
        String category = json.optString(StringDecoder.decode(""));
        String name = json.optString(StringDecoder.decode(""));
        String icon = json.optString(StringDecoder.decode(""));
        String tag = json.optString(StringDecoder.decode(""));
        String tip = json.optString(StringDecoder.decode(""));
        String price = json.optString(StringDecoder.decode(""));
        String vip = json.optString(StringDecoder.decode(""));
        String original = json.optString(StringDecoder.decode(""));
        String coupon = json.optString(StringDecoder.decode(""), StringDecoder.decode(""));
        String couponExpire = json.optString(StringDecoder.decode(""), StringDecoder.decode(""));
        String limit = json.optString(StringDecoder.decode(""));
        String status = json.optString(StringDecoder.decode(""));
        String maxBuy = json.optString(StringDecoder.decode(""));
        String name2 = json.optString(StringDecoder.decode(""));
        String url = json.optString(StringDecoder.decode(""));
        String desc = json.optString(StringDecoder.decode(""));
        return new GoodsExtra(id, category, name, icon, vip, tag, tip, price, original, coupon, couponExpire, limit, status, maxBuy, name2, url, desc);
    }

    /**
     * Builds one group from its id, name and nested goods array; a missing array gives an empty
     * goods list through parseGoodsList.
     */
    public final VipGoodsGroup parseGoodsGroup(JSONObject json) {
        String id = json.optString(StringDecoder.decode(""));
        String name = json.optString(StringDecoder.decode(""));
        List<VipGoods> list = parseGoodsList(json.optJSONArray(StringDecoder.decode("BAMKBR0=")));
        return new VipGoodsGroup(id, name, list);
    }

    /**
     * A null array gives an immutable empty list, unlike parseStrings. Entries that are not JSON
     * objects are skipped, so the result can be shorter than the array.
     */
    public final List<VipGoods> parseGoodsList(JSONArray array) {
        if (array == null) return CollectionsKt.emptyList();
        List<VipGoods> list = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj != null) {
                list.add(parseGoods(obj));
            }
        }
        return list;
    }

    /**
     * Label and tag arrays go through parseStrings, and the nested extra object through
     * parseGoodsExtra. Integer fields read as 0 when absent.
     */
    public final VipGoods parseGoods(JSONObject json) {
        List<String> labels = parseStrings(json.optJSONArray(StringDecoder.decode("")));
        List<String> tags = parseStrings(json.optJSONArray(StringDecoder.decode("")));
        JSONObject extraObj = json.optJSONObject(StringDecoder.decode(""));
        GoodsExtra extra = parseGoodsExtra(extraObj);
        String id = json.optString(StringDecoder.decode(""));
        String name = json.optString(StringDecoder.decode(""));
        String price = json.optString(StringDecoder.decode(""));
        String original = json.optString(StringDecoder.decode(""));
        String subtitle = json.optString(StringDecoder.decode(""));
        String period = json.optString(StringDecoder.decode(""));
        int type = json.optInt(StringDecoder.decode(""));
        int index = json.optInt(StringDecoder.decode(""));
        String param1 = json.optString(StringDecoder.decode(""));
        String param2 = json.optString(StringDecoder.decode(""));
        String param3 = json.optString(StringDecoder.decode(""));
        return new VipGoods(id, name, price, original, subtitle, period, type, index, labels, tags, extra, param1, param2, param3);
    }

    /**
     * Same shape as parseGoodsList: a null array gives an immutable empty list, and non-object
     * entries are skipped.
     */
    public final List<VipOrder> parseOrders(JSONArray array) {
        if (array == null) return CollectionsKt.emptyList();
        List<VipOrder> orders = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj != null) {
                orders.add(parseOrder(obj));
            }
        }
        return orders;
    }

    /**
     * Numeric fields default to 0 and text fields to an empty string when missing.
     */
    public final VipOrder parseOrder(JSONObject json) {
        String id = json.optString(StringDecoder.decode(""));
        String name = json.optString(StringDecoder.decode(""));
        int status = json.optInt(StringDecoder.decode(""));
        long amount = json.optLong(StringDecoder.decode(""));
        long reward = json.optLong(StringDecoder.decode(""));
        long verified = json.optLong(StringDecoder.decode(""));
        String desc = json.optString(StringDecoder.decode(""));
        String date = json.optString(StringDecoder.decode(""));
        String ext = json.optString(StringDecoder.decode(""));
        return new VipOrder(id, name, status, amount, reward, verified, desc, date, ext);
    }

    /**
     * Requests the sync sample only for a logged-in user; otherwise it logs in debug and returns
     * null without any request. The signed device id and timestamp go into the body through
     * GoodsListCoroutine, the token is appended to the URL, and SampleParser verifies and stores
     * the reply.
     */
    public final AccelSampler requestSamples() {
        if (!UserSession.INSTANCE.isLoggedIn()) {
            if (ActivityBinder.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return null;
        }
        String deviceId = DeviceInfo.INSTANCE.getDeviceId();
        long timestamp = System.currentTimeMillis();
        String token = UserSession.INSTANCE.getToken();
        // A null token would become the text "null" in the URL concatenation below, so it is
        // replaced with an empty string.
        if (token == null) token = "";
        if (ActivityBinder.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + token);
        }

        Map<String, String> params = MapsKt.mutableMapOf(
                TuplesKt.to(StringDecoder.decode(""), deviceId),
                TuplesKt.to(StringDecoder.decode(""), String.valueOf(timestamp)));
        // The key-sorted copy is what gets signed, so the signature does not depend on map
        // insertion order.
        Map<String, String> signed = MapsKt.toSortedMap(params);
        String queryString = encodeParams(signed);

        return AsyncRequest.request(
                getBaseUrl() + StringDecoder.decode("") + token,
                new GoodsListCoroutine(timestamp, queryString, deviceId),
                SampleParser.INSTANCE);
    }

    /**
     * Returns null without a request when no network is available. Otherwise it gathers app and
     * device details, with empty strings for a missing app name, version name or channel. It signs
     * them, copies them into an extra JSONObject, and posts them with PayInfoJsonBuilder;
     * RightsCoroutine parses the reply.
     */
    public final TryCyclePayDate requestPayInfo() {
        try {
            if (ActivityBinder.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            if (!NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
                if (ActivityBinder.isDebug()) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                return null;
            }
            Context context = AppContext.getContext();
            String packageName = context.getPackageName();

            // The timezone entry is the default zone's raw offset in milliseconds, so a zone one
            // hour ahead of UTC sends "3600000".
            Map<String, String> payParams = MapsKt.hashMapOf(
                    TuplesKt.to(StringDecoder.decode(""), Helper.getAppName(context) != null ? Helper.getAppName(context) : ""),
                    TuplesKt.to(StringDecoder.decode(""), AppInfo.Holder.INSTANCE.get().getOsName(context)),
                    TuplesKt.to(StringDecoder.decode(""), Helper.getVersionName(context) != null ? Helper.getVersionName(context) : ""),
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(PackageUtils.getVersionCode(context, packageName))),
                    TuplesKt.to(StringDecoder.decode(""), AppInfo.Holder.INSTANCE.get().getDeviceId(context)),
                    TuplesKt.to(StringDecoder.decode("DgMBBAI="), Build.MODEL),
                    TuplesKt.to(StringDecoder.decode(""), AppContext.getChannel() != null ? AppContext.getChannel() : ""),
                    TuplesKt.to(StringDecoder.decode(""), packageName),
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(TimeZone.getDefault().getRawOffset())),
                    TuplesKt.to(StringDecoder.decode(""), ""));
            MapsKt.toSortedMap(payParams);
            String queryString = encodeParams(payParams);

            JSONObject extra = new JSONObject();
            // Every parameter is also copied as a plain field into the nested extra object sent in
            // the body, next to the signature.
            for (Map.Entry<String, String> entry : payParams.entrySet()) {
                extra.put(entry.getKey(), entry.getValue());
            }

            String endpoint = StringDecoder.decode("");
            if (ActivityBinder.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + endpoint + " ");
            }

            String locale = AppInfo.Holder.INSTANCE.get().getLocale(context);
            String token = UserSession.INSTANCE.getToken();
            if (token == null) token = "";

            return AsyncRequest.request(
                    getBaseUrl() + endpoint,
                    new PayInfoJsonBuilder(queryString, locale, token, extra),
                    RightsCoroutine.INSTANCE);
        } catch (Throwable t) {
            // Rethrows the original throwable, including a checked JSONException from put, without
            // wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Asks the server for a payment URL. The five base parameters are signed with an optional
     * extra entry, and one of three endpoints is chosen. RedirectParser returns the URL only when
     * its signature verifies, else null.
     */
    public final String requestPayUrl(String payType, String channelId, boolean withExtra, String extraId) {
        try {
            if (ActivityBinder.isDebug()) {
                Log.e(StringDecoder.decode(""),
                        StringDecoder.decode("") + withExtra + StringDecoder.decode("") + extraId);
            }
            String deviceId = DeviceInfo.INSTANCE.getDeviceId();
            String token = UserSession.INSTANCE.getToken();
            if (token == null) token = "";

            kotlin.Pair[] pairs = new kotlin.Pair[5];
            pairs[0] = TuplesKt.to(StringDecoder.decode(""), deviceId);
            pairs[1] = TuplesKt.to(StringDecoder.decode(""), token);
            pairs[2] = TuplesKt.to(StringDecoder.decode(""), channelId);
            pairs[3] = TuplesKt.to(StringDecoder.decode(""), payType);
            pairs[4] = TuplesKt.to(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
            Map<String, String> params = MapsKt.hashMapOf(pairs);
            // With withExtra set, extraId is sent when non-empty and payType otherwise, under the
            // same key. extraId is dereferenced only when withExtra is true, so it may be null
            // only when withExtra is false.
            if (withExtra) {
                if (extraId.length() > 0) {
                    params.put(StringDecoder.decode(""), extraId);
                } else {
                    params.put(StringDecoder.decode(""), payType);
                }
            }
            MapsKt.toSortedMap(params);

            // Device details sent as a nested object; a null app name or version name becomes an
            // empty string.
            JSONObject device = new JSONObject();
            String appName = Helper.getAppName(AppContext.getContext());
            device.put(StringDecoder.decode(""), appName == null ? "" : appName);
            String versionName = Helper.getVersionName(AppContext.getContext());
            device.put(StringDecoder.decode(""), versionName != null ? versionName : "");
            device.put(StringDecoder.decode(""), DeviceInfo.INSTANCE.getOsVersion());
            device.put(StringDecoder.decode(""), DeviceInfo.INSTANCE.getLanguage());
            device.put(StringDecoder.decode("DgMBBAI="), Build.MODEL);
            device.put(StringDecoder.decode(""), DeviceInfo.INSTANCE.getCountry());

            // The signature covers the base parameters plus the extra entry when withExtra added
            // it.
            String queryString = encodeParams(params);
            String endpoint;
            // Endpoint choice, traced: SPECIAL_CHANNEL with withExtra true and extraId "" takes
            // the first endpoint. withExtra true in any other case takes the second, and withExtra
            // false takes the third. The && chain stops before extraId.length() when withExtra is
            // false.
            if (TextUtils.equals(channelId, SPECIAL_CHANNEL) && withExtra && extraId.length() == 0) {
                if (ActivityBinder.isDebug()) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                endpoint = StringDecoder.decode("");
            } else if (withExtra) {
                endpoint = StringDecoder.decode("");
            } else {
                endpoint = StringDecoder.decode("");
            }
            if (ActivityBinder.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + endpoint + " ");
            }

            // The parameter map itself goes to the body builder, which copies each entry into the
            // body after its fixed fields.
            return AsyncRequest.request(
                    getBaseUrl() + endpoint,
                    new OrderJsonBuilder(deviceId, queryString, token, channelId, payType, device, params),
                    RedirectParser.INSTANCE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the pay-date fields straight into a TryCyclePayDate with no signature check; a
     * response that is not a JSONObject gives null, and missing numbers read as 0.
     */
    public final TryCyclePayDate parseCyclePayDate(Object response) {
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            long z = json.optLong(StringDecoder.decode(""));
            long u = json.optLong(StringDecoder.decode(""));
            long n = json.optLong(StringDecoder.decode(""));
            int s = json.optInt(StringDecoder.decode(""));
            long t = json.optLong(StringDecoder.decode(""));
            String st = json.optString(StringDecoder.decode(""));

            if (ActivityBinder.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + z);
            }
            return new TryCyclePayDate(z, u, n, s, t, st);
        }
        return null;
    }

    /**
     * Returns the cached list whenever it is non-empty. Otherwise it fetches with a body holding
     * only the device id, and GoodsGroupsHandler stores the parsed result. An empty result leaves
     * the cache empty, so the next call fetches again.
     */
    public final List<VipGoodsGroup> getGoodsGroups() {
        if (!cachedGroups.isEmpty()) {
            if (ActivityBinder.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return cachedGroups;
        }
        if (ActivityBinder.isDebug()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        String url = getBaseUrl() + StringDecoder.decode("");
        return AsyncRequest.request(url, JsonBuilder.INSTANCE, GoodsGroupsHandler.INSTANCE);
    }

    /**
     * Only a JSONArray response is parsed; anything else gives an empty list. Each object entry is
     * kept only if its name field equals getAppKey(), and in debug builds each kept group's equity
     * name is logged.
     */
    public final List<VipGoodsGroup> parseGoodsGroups(Object response) {
        List<VipGoodsGroup> groups = new ArrayList<>();
        if (ActivityBinder.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + response);
        }
        if (response instanceof JSONArray) {
            JSONArray array = (JSONArray) response;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    JSONObject item = array.optJSONObject(i);
                    String appName = item.optString(StringDecoder.decode(""));
                    if (getAppKey().equals(appName)) {
                        groups.add(parseGoodsGroup(obj));
                    }
                }
            }
        }
        if (ActivityBinder.isDebug()) {
            for (VipGoodsGroup group : groups) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + group.getEquityName());
            }
        }
        return groups;
    }

    /**
     * Maps a JSONObject response to a CacheManageFragment with no signature check. Other responses
     * give null, and a missing boolean reads as false.
     */
    public final CacheManageFragment parseSettings(Object response) {
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            String autoClean = json.optString(StringDecoder.decode(""));
            boolean enabled = json.optBoolean(StringDecoder.decode(""));
            long lastClean = json.optLong(StringDecoder.decode(""));
            String note = json.optString(StringDecoder.decode(""));
            return new CacheManageFragment(autoClean, enabled, lastClean, note);
        }
        return null;
    }

    /**
     * Checks the signature over the token, version and timestamp fields, each turned into a
     * string, before trusting the reply.
     */
    public final AccelSampler parseSample(Object response) {
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            long token = json.optLong(StringDecoder.decode(""));
            String sign = json.optString(StringDecoder.decode(""));
            int version = json.optInt(StringDecoder.decode(""));
            long timestamp = json.optLong(StringDecoder.decode(""));

            Map<String, String> params = MapsKt.mutableMapOf(
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(token)),
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(version)),
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(timestamp)));
            Map<String, String> signed = MapsKt.toSortedMap(params);
            if (UrlParams.verify(signed, DeviceInfo.INSTANCE.getSecret(), sign)) {
                // Utils is updated only after the check passes, so a failed or non-object response
                // leaves the stored sync time and version unchanged and returns null.
                Utils.INSTANCE.setLastSync(timestamp);
                Utils.INSTANCE.setVersion(version);
                return new AccelSampler(version, timestamp);
            }
        }
        return null;
    }

    /**
     * Checks the signature over the token and the has-more flag, which is sent as "true" or
     * "false". Only then does it build a holder with the flag and the orders array parsed through
     * parseOrders.
     */
    public final ListHolder<VipOrder> parseOrderPage(Object response) {
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            long token = json.optLong(StringDecoder.decode(""));
            boolean hasMore = json.optBoolean(StringDecoder.decode(""));
            String sign = json.optString(StringDecoder.decode(""));

            Map<String, String> params = MapsKt.mutableMapOf(
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(token)),
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(hasMore)));
            Map<String, String> signed = MapsKt.toSortedMap(params);
            String secret = DeviceInfo.INSTANCE.getSecret();
            if (UrlParams.verify(signed, secret, sign)) {
                ListHolder<VipOrder> holder = new ListHolder<>();
                holder.setFlag(hasMore);
                holder.setList(INSTANCE.parseOrders(json.optJSONArray(StringDecoder.decode(""))));
                return holder;
            }
        }
        return null;
    }

    /**
     * Requests one page of orders after signing the timestamp, device id, token, page and page
     * size. SampleJsonBuilder receives the token, page and pageSize in its productId, count and
     * type positions, and MainHandler parses the reply.
     */
    public final ListHolder<VipOrder> requestOrderPage(int page, int pageSize) {
        long timestamp = System.currentTimeMillis();
        String deviceId = DeviceInfo.INSTANCE.getDeviceId();
        String token = UserSession.INSTANCE.getToken();
        if (token == null) token = "";

        Map<String, String> params = MapsKt.mutableMapOf(
                TuplesKt.to(StringDecoder.decode(""), String.valueOf(timestamp)),
                TuplesKt.to(StringDecoder.decode(""), deviceId),
                TuplesKt.to(StringDecoder.decode(""), token),
                TuplesKt.to(StringDecoder.decode(""), String.valueOf(page)),
                TuplesKt.to(StringDecoder.decode(""), String.valueOf(pageSize)));
        // The same timestamp is passed to the body builder, so the body carries the value that was
        // signed.
        Map<String, String> signed = MapsKt.toSortedMap(params);
        String queryString = encodeParams(signed);

        String url = getBaseUrl() + StringDecoder.decode("");
        return AsyncRequest.request(url, new SampleJsonBuilder(timestamp, queryString, deviceId, token, page, pageSize), MainHandler.INSTANCE);
    }

    /**
     * Places an order. Only the timestamp, device id and token are signed, and the token is also
     * appended to the URL. The order and purchase arguments reach the body through
     * OrderBuyJsonBuilder, whose appKey position receives the device id, and BuyCoroutine parses
     * the reply.
     */
    public final CacheManageFragment requestOrder(VipOrder order, String productId, String payType, String channelId, int count, String extra) {
        long timestamp = System.currentTimeMillis();
        String deviceId = DeviceInfo.INSTANCE.getDeviceId();
        String token = UserSession.INSTANCE.getToken();
        if (token == null) token = "";

        Map<String, String> params = MapsKt.mutableMapOf(
                TuplesKt.to(StringDecoder.decode(""), String.valueOf(timestamp)),
                TuplesKt.to(StringDecoder.decode(""), deviceId),
                TuplesKt.to(StringDecoder.decode(""), token));
        Map<String, String> signed = MapsKt.toSortedMap(params);
        String queryString = encodeParams(signed);

        String url = getBaseUrl() + StringDecoder.decode("") + token;
        return AsyncRequest.request(url, new OrderBuyJsonBuilder(timestamp, queryString, deviceId, order, productId, payType, channelId, count, extra), BuyCoroutine.INSTANCE);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

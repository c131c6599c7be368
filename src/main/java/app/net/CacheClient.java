/*
 * Sends a list of path ids to a remote service and turns the reply into a map from each id to an
 * AbstractCache record. query builds a JSON request from the ids, the p value, a flag from
 * AppConfig and the common parameters. It posts the request with the session id through
 * RsaPostClient's shared client and reads the reply's o array position by position. It returns
 * null for an empty reply, an empty map for a nonzero error_code, and otherwise one entry per
 * distinct id.
 */
package app.net;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.clean2.PathHelpers;
import app.lorrilin.DirScanner;
import app.clientparams.AppConfig;
import app.clientparams.RsaPostClient;
import app.rules.AbstractCache;
import cleaner.rules.BriefItem;

public final class CacheClient {

    /**
     * Throws JSONException when the reply is not JSON or lacks error_code, or, on success, lacks p
     * or an o array; an o array longer than data makes data.get throw IndexOutOfBoundsException.
     */
    public final Map<String, AbstractCache> query(List<String> data, String pValue, Map<String, String> commonParams) throws JSONException {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        String param = null;
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        if (data == null) {
            param = "{}";
        } else {
            JSONArray datastr = new JSONArray(data);
            JSONObject obj = new JSONObject();
            obj.put("p", pValue);
            obj.put("o", datastr);
            obj.put("y", AppConfig.isEnabled() ? 2 : 1);

            // Common parameters are added after p, o and y, so a common key with one of those
            // names replaces the value set above; null values are sent as empty strings.
            for (Map.Entry<String, String> item2 : commonParams.entrySet()) {
                String k = item2.getKey();
                String v = item2.getValue();

                if (v == null) v = "";

                obj.put(k, v);
            }
            String json = obj.toString();
            Intrinsics.checkNotNullExpressionValue(json, "param.toString()");
            param = json;
        }
        SystemClock.elapsedRealtime();

        String sessionId = AppConfig.sessionId();

        RsaPostClient.InflatingReader reader = RsaPostClient.READER;

        RsaPostClient.InstanceHolder holder = RsaPostClient.InstanceHolder.INSTANCE;

        String result = RsaPostClient.InstanceHolder.client.postParams(sessionId, param);

        // TextUtils.isEmpty is true for both null and "", so either reply ends the query with null
        // rather than an empty map.
        if (TextUtils.isEmpty(result)) {
            return null;
        } else {
            JSONObject response = new JSONObject(result);
            HashMap<String, AbstractCache> tmp = new HashMap<>();

            int code = response.getInt("error_code");
            if (code == 0) {
                // The value is not used, but a reply without p still throws JSONException here.
                response.getString("p");
                JSONArray dataList = response.getJSONArray("o");
                int length = dataList.length();
                // response entries are matched to the queried ids by position
                for (int i = 0; i < length; i++) {
                    JSONObject item2 = dataList.getJSONObject(i);
                    // Duplicate ids in data share one map key, so the entry parsed last replaces
                    // the earlier one.
                    String pathID = data.get(i);
                    // Entries with w carry only the id and are stored as cleanType 7 with other
                    // fields at defaults. The id is decoded when DirScanner.useRealPaths, but the map
                    // key stays raw.
                    if (item2.has("w")) {
                        AbstractCache pathItem = new AbstractCache();
                        if (DirScanner.useRealPaths) {
                            Intrinsics.checkNotNull(pathID);
                            pathItem.dir = PathHelpers.PathUtils.INSTANCE.buildKey(pathID);
                        } else {
                            pathItem.dir = pathID;
                        }

                        pathItem.cleanType = 7;
                        tmp.put(pathID, pathItem);
                    } else {

                        AbstractCache pathItem = new AbstractCache();
                        // optInt and optString turn missing fields into 0 and empty strings, so
                        // absent keys never throw here.
                        pathItem.pathType = item2.optInt("a");
                        pathItem.pathId = item2.optInt("b");
                        pathItem.cleanType = item2.optInt("c");
                        pathItem.cleanLevel = item2.optInt("d");
                        pathItem.cleanAdv = item2.optInt("e");
                        pathItem.cleanPro = item2.optInt("f");
                        pathItem.pkgId = item2.optString("g");
                        pathItem.path = item2.optString("h");
                        pathItem.langDesc = item2.optString("i");

                        //保存briefs字符串。
                        HashMap<String, BriefItem> briefs2 = null;
                        try {
                            // getJSONArray throws when j is missing or not an array, and the outer
                            // catch then leaves briefs null; an empty array also leaves it null.
                            JSONArray briefs = item2.getJSONArray("j");

                            if (briefs.length() != 0) {
                                briefs2 = new HashMap<>(briefs.length());
                                try {
                                    int briefCount = briefs.length();
                                    for (int j = 0; j < briefCount; j++) {
                                        JSONObject brief = briefs.getJSONObject(j);
                                        String brieflang = brief.optString("p");
                                        String briefpath = brief.optString("r");
                                        brief.optString("s");
                                        // Each brief is keyed by its p language, and only its r
                                        // text is kept; a repeated language replaces the earlier
                                        // BriefItem.
                                        BriefItem b = new BriefItem();
                                        b.text = briefpath;
                                        Intrinsics.checkNotNullExpressionValue(brieflang, "brieflang");
                                        briefs2.put(brieflang, b);
                                    }
                                    // The raw array text is stored only after every brief has
                                    // parsed; a failure part way leaves briefsJson unset while
                                    // briefs keeps the earlier items.
                                    pathItem.briefsJson = briefs.toString();
                                } catch (Exception e) {
                                    // keep the briefs parsed so far
                                }
                            }
                        } catch (Exception e) {
                            // no brief list for this entry
                        }
                        pathItem.briefs = briefs2;

                        pathItem.description = item2.optString("k");
                        pathItem.stat = item2.optInt("l");
                        pathItem.pkgVersion = item2.optString("m");

                        pathItem.size = item2.optInt("x");

                        item2.optString("n");
                        tmp.put(pathID, pathItem);
                    }
                }
                return tmp;
            } else {
                return tmp;
            }
        }
    }

}

/*
 * Sends local path/value pairs to the server through RsaPostClient and parses the JSON reply into
 * a map keyed by (path, name) pairs, each holding a list of CacheEntry records. The request
 * carries a time tag kept in SharedPrefs, and a successful reply's "t" replaces it, so successive
 * calls build on the tag stored by the previous one. A null return means no response or a nonzero
 * error code. An empty map means success with no items.
 */
package app.clean.query;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.CacheEntry;
import app.clean2.FileHasher;
import app.clientparams.AppConfig;
import app.clientparams.RsaPostClient;
import app.prefs2.SharedPrefs;

/**
 * 联网获取垃圾文件信息.
 */
public class CloudResultParser {

  /**
   * Preference key holding the server's last time tag, which is sent back as "t" on the next
   * request.
   */
  private static final String TOPIC_PATH_QUERY_TIME = "path_query_time_tag"; // 内容更新时间

  /**
   * 联网获取垃圾文件信息.
   */
  public Map<Pair<String, String>, List<CacheEntry>> parse(Map<String, String> localMap,
      int pathQueryLevel, String path_query_lang, Map<String, String> extra) throws JSONException {

    final Map<Pair<String, String>, List<CacheEntry>> cacheMap =
        new LinkedHashMap<>();

    // 构建上传json对象
    String paramJson = "{}";
    // With a null or empty localMap the body stays "{}", so neither the language, the time tag nor
    // the extra fields are sent.
    if (localMap != null && !localMap.isEmpty()) {
      final JSONArray paramArray = new JSONArray();
      for (final String key : localMap.keySet()) {
        final JSONObject param = new JSONObject();
        param.put("p", key);
        param.put("v", localMap.get(key));
        paramArray.put(param);
      }

      final String timeTag = SharedPrefs.getString(TOPIC_PATH_QUERY_TIME, "");
      final JSONObject paramObject = new JSONObject();
      paramObject.put("u", path_query_lang);
      paramObject.put("t", timeTag);
      paramObject.put("o", paramArray);

      // Extra entries become top-level fields, with null values sent as "". A key equal to "u",
      // "t" or "o" replaces that field, because put overwrites.
      if (extra != null) {
        for (Map.Entry<String, String> entryExtra : extra.entrySet()) {
          paramObject.put(entryExtra.getKey(),
              entryExtra.getValue() != null ? entryExtra.getValue() : "");
        }
      }

      paramJson = paramObject.toString();
    }

    final long timeRequestStart = SystemClock.elapsedRealtime();
    // 请求服务器
    final String appId = AppConfig.getAppId();
    final String content = RsaPostClient.getInstance().post(appId, paramJson);
    // An empty or null response yields null, which callers can tell apart from an empty result
    // map.
    if (TextUtils.isEmpty(content)) {
      return null;
    }

    final JSONObject objectResponse = new JSONObject(content);
    final Map<Pair<String, String>, List<CacheEntry>> dataCache = new HashMap<>();
    // A missing error_code defaults to -1, so the reply is treated as a failure and falls through
    // to return null.
    final int errorCode = objectResponse.optInt("error_code", -1);
    if (0 == errorCode) {
      final String timeTag = objectResponse.optString("t");
      // The tag is saved before the items are parsed. A JSONException thrown later still leaves
      // the new tag stored.
      if (!TextUtils.isEmpty(timeTag)) {
        SharedPrefs.putString(TOPIC_PATH_QUERY_TIME, timeTag);
      }

      final JSONArray objectArray = objectResponse.optJSONArray("n");
      if (objectArray == null || objectArray.length() == 0) {
        return dataCache;
      }

      for (int i = 0; i < objectArray.length(); i++) {
        final JSONObject jsonObject = objectArray.getJSONObject(i);
        if (jsonObject == null) {
          continue;
        }

        final String path = jsonObject.optString("p");
        if (TextUtils.isEmpty(path)) {
          continue;
        }

        final String name = jsonObject.optString("v");
        if (TextUtils.isEmpty(name)) {
          continue;
        }

        final Pair<String, String> key = new Pair<>(path, name);
        jsonObject.optString("f");

        // The hash is computed once per path and shared by every CacheEntry of that item.
        final long hash = FileHasher.hasher.hashToLong(path);

        final ArrayList<CacheEntry> cacheList = new ArrayList<>();

        final JSONArray array = jsonObject.optJSONArray("m");
        // An item without "m" entries is skipped, so no key for it appears in the result.
        if (array == null || 0 == array.length()) {
          continue;
        }

        for (int k = 0; k < array.length(); k++) {
          final JSONObject jsonCache = array.getJSONObject(k);
          final CacheEntry cache = new CacheEntry();
          // getString and getInt throw JSONException on a missing field. That exception leaves
          // parse and discards everything gathered so far.
          cache.name = jsonCache.getString("a");
          cache.hash = hash;
          cache.path = path;
          cache.status = jsonCache.getInt("s");
          cacheList.add(cache);

          // A status-3 entry is already in the list but keeps only its name, hash, path and
          // status. The remaining fields stay at their defaults.
          if (cache.status == 3) {
            continue;
          }

          cache.valueB = jsonCache.getInt("b");
          cache.valueC = jsonCache.getInt("c");
          cache.valueD = jsonCache.getInt("d");
          cache.valueE = jsonCache.getInt("e");
          cache.valueF = jsonCache.getInt("f");

          cache.textG = jsonCache.getString("g");
          cache.textJ = jsonCache.getString("j");
          cache.textK = jsonCache.getString("k");
        }

        // If two items share the same (path, name), the later one replaces the earlier list.
        dataCache.put(key, cacheList);
      }
      return dataCache;
    }
    return null;
  }
}

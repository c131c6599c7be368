/*
 * Pulls description texts from the server and mirrors them into the provider's "query_desc" table.
 * Version, language and time tag live in SharedPrefs. A language change resets the version to "0",
 * a "0" request wipes the table once the reply succeeds, and a successful reply with a version
 * stores that version and language. Reply entries are expanded into per-language rows and flushed
 * in batches, each batch deleting by desc_id and then bulk-inserting. The method returns true only
 * when error_code is 0.
 */
package app.clean.query;

import android.content.ContentValues;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.AbstractCache;
import app.clean2.CollectionJoiner;
import app.clean2.LocaleUtils;
import app.clientparams.AppConfig;
import app.clientparams.ClientParams;
import app.clientparams.RsaPostClient;
import app.provider.IndexerUris;
import app.prefs2.SharedPrefs;
import app.clean.ScanEngine;

/**
 * 描述内容同步.
 */
public class DescriptionSyncer {
  /**
   * Preference key for the last server time tag, which is sent back as "t".
   */
  private static final String TOPIC_DESC_QUERY_TIME = "desc_query_time_tag";
  private static final String TOPIC_DESC_QUERY_VER = "desc_query_ver_tag"; // 内容版本
  private static final String TOPIC_DESC_QUERY_LANG = "desc_query_lang_tag"; // 内容语言

  /**
   * 联网同步.
   */
  public boolean sync() {
    try {
      final Map<String, String> extra = ClientParams.Companion.getInstance().buildParams(ScanEngine.getContext());
      final String lang = LocaleUtils.getLanguageTag();

      final Map<String, String> requestParams = new HashMap<>();
      // Defaulting to the current language keeps a first run, with no stored language, from
      // counting as a language change.
      final String lastlang = SharedPrefs.getString(TOPIC_DESC_QUERY_LANG,
          lang);
      String version = SharedPrefs.getString(TOPIC_DESC_QUERY_VER, "0");
      // For example, a stored "en" with the current "de" resets the stored version to "0", forcing
      // a full resync in the new language.
      if (lastlang != null && !lastlang.equals(lang)) {
        SharedPrefs.putString(TOPIC_DESC_QUERY_VER, "0");
        version = "0";
      }

      requestParams.put("requestVer", version);
      final String timeTag = SharedPrefs.getString(TOPIC_DESC_QUERY_TIME, "");

      final JSONObject paramObject = new JSONObject();
      paramObject.put("u", lang);
      paramObject.put("v", version);
      paramObject.put("t", timeTag);

      // Client parameters become top-level fields, with null values sent as "". A key named "u",
      // "v" or "t" replaces that field.
      for (Map.Entry<String, String> entryExtra : extra.entrySet()) {
        paramObject.put(entryExtra.getKey(),
            entryExtra.getValue() != null ? entryExtra.getValue() : "");
      }

      final String paramJson = paramObject.toString();
      final String ver = requestParams.get("requestVer");
      final long timeRequestStart = SystemClock.elapsedRealtime();

      // 请求服务器
      final String appId = AppConfig.getAppId();
      final String content = RsaPostClient.getInstance().post(appId, paramJson);
      if (TextUtils.isEmpty(content)) {
        return false;
      }

      final JSONObject objectResponse = new JSONObject(content);
      final int errorCode = objectResponse.optInt("error_code", -1);
      if (0 == errorCode) {
        final String ver2 = objectResponse.optString("v", "");
        final String timeTag2 = objectResponse.optString("t");
        if (!TextUtils.isEmpty(timeTag2)) {
          SharedPrefs.putString(TOPIC_DESC_QUERY_TIME, timeTag2);
        }

        final ArrayList<AbstractCache> langCaches = new ArrayList<>();

        final Uri contentUri =
            Uri.withAppendedPath(IndexerUris.contentUri(), "query_desc");
        // A full resync deletes every row first, but only after a successful reply, so a failed
        // request leaves the old rows in place.
        if ("0".equals(ver)) {
          ScanEngine.getContext().getContentResolver().delete(contentUri, null,
              null);
        }

        final JSONArray objectArray = objectResponse.optJSONArray("n");
        if (objectArray != null
            && objectArray.length() != 0) {
          for (int i = 0; i < objectArray.length(); i++) {
            final JSONObject jsonObject = objectArray.getJSONObject(i);
            final AbstractCache parent = new AbstractCache();
            parent.key = jsonObject.getString("k");
            // An entry with an empty key is skipped, except when it is the last entry, so the
            // final flush still runs.
            if (TextUtils.isEmpty(parent.key) && i < objectArray.length() - 1) {
              continue;
            }
            // An empty key at the last entry queues nothing but still reaches the flush below.
            parent.status = TextUtils.isEmpty(parent.key) ? 3 : jsonObject.getInt("s");
            // Entries without status 3 yield one row per "m" element that has both language and
            // text. A status-3 entry queues itself with no language or text, so its id is only
            // deleted.
            if (parent.status != 3) {
              final JSONArray jsonArray = jsonObject.getJSONArray("m");
              // getJSONArray throws on a missing "m" rather than returning null, so that case ends
              // in the JSONException path.
              if (jsonArray == null) {
                continue;
              }
              for (int j = 0; j < jsonArray.length(); j++) {
                final JSONObject jsonLang = jsonArray.getJSONObject(j);
                if (jsonLang == null) {
                  continue;
                }
                final AbstractCache child = new AbstractCache();
                child.key = parent.key;
                child.status = parent.status;
                child.lang = jsonLang.getString("u");
                if (TextUtils.isEmpty(child.lang)) {
                  continue;
                }
                child.text = jsonLang.getString("v");
                if (TextUtils.isEmpty(child.text)) {
                  continue;
                }
                langCaches.add(child);
              }
            } else if (!TextUtils.isEmpty(parent.key)) {
              langCaches.add(parent);
            }

            // Batches are not exactly 500 rows. For example, with 499 queued, an entry adding 3
            // children makes 502, which waits for a later multiple of 500 or the last entry. A
            // size of 0 also passes but flushes nothing.
            if (langCaches.size() % 500 == 0 || i == objectArray.length() - 1) {
              final ArrayList<String> delIds = new ArrayList<>();
              final ArrayList<ContentValues> pendingUpdates = new ArrayList<>();
              for (final AbstractCache langCache : langCaches) {
                // Every queued id is deleted, and deletion by desc_id drops all languages of that
                // id before the new rows go in, so an update replaces the full set of
                // translations.
                delIds.add(langCache.key);
                if (langCache.status != 3) {
                  final ContentValues values = new ContentValues();
                  values.put("desc_id", langCache.key);
                  values.put("desc_lang", langCache.lang);
                  values.put("desc_text", langCache.text);
                  pendingUpdates.add(values);
                }
              }
              if (delIds.size() > 0) {
                final String where = "(desc_id in (" + CollectionJoiner.join(delIds,
                    true) + "))";
                ScanEngine.getContext().getContentResolver().delete(
                    contentUri, where, null);
              }
              if (pendingUpdates.size() > 0) {
                final ContentValues[] updates = new ContentValues[pendingUpdates.size()];
                pendingUpdates.toArray(updates);
                ScanEngine.getContext().getContentResolver()
                    .bulkInsert(contentUri,
                        updates);
              }
              // Clearing the list lets the next batch start empty and keeps the modulo check
              // counting from zero.
              langCaches.clear();
            }
          }
        }

        // Version and language are stored only when the reply has a non-empty "v". Otherwise the
        // next sync resends the old version.
        if (!TextUtils.isEmpty(ver2)) {
          SharedPrefs.putString(TOPIC_DESC_QUERY_VER, ver2);
          SharedPrefs.putString(TOPIC_DESC_QUERY_LANG, lang);
        }

        return true;
      }

      return false;
    } catch (JSONException e) {
      // Malformed JSON does not make sync return false. The JSONException leaves as an unchecked
      // throw.
      throw sneakyThrow(e);
    }
  }

  /**
   * 不包装, 原样抛出受检异常.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The generic cast is erased, so the checked exception passes through unchanged. The
    // RuntimeException return type lets callers write "throw sneakyThrow(e)".
    throw (T) thrown;
  }
}

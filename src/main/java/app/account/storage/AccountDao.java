/*
 * Reads account records and builds them from server data. queryFirst takes the first row from the
 * DbProvider main URI and maps it with fromCursor, while fromJson builds a record from a user JSON
 * plus token parameters. Column names, JSON keys and selections all come from StringDecoder. A
 * stored record acts as the logged-in marker: login stops when one exists, and loadRemote
 * refreshes only when one exists without a remark. hasAccount keeps its answer in the static
 * DbProvider.enabled flag, which every caller shares.
 */
package app.account.storage;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;
import org.n.account.core.data.DbProvider;

import app.account.error.CallbackException;
import app.sdk.core.auth.login.Authenticator;
import app.sdk.core.auth.login.LoginCallback;
import app.auth.login.ApiClient;
import app.account.model.AccountRecord;
import app.api.request.SessionConfig;
import app.account.util.ParamUtils;
import app.cache.account.api.RequestCallback;
import app.codec3.StringDecoder;

/**
 * account 数据中心。
 */
public class AccountDao {
    static {
        StringDecoder.decode("");
    }

    /**
     * 返回第一条有效数据。
     */
    public static AccountRecord queryFirst(Context context) {
        // Returns null when the provider gives no cursor, the cursor has no rows, or converting
        // the first row throws; that exception is swallowed, and a non-null cursor is closed in
        // finally.
        Cursor cursor = context.getContentResolver().query(DbProvider.getMainUri(context), null,
                StringDecoder.decode(""), null, null);
        AccountRecord ar = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    ar = fromCursor(cursor);
                }
            } catch (Exception e) {
            } finally {
                ParamUtils.closeQuietly(cursor);
            }
        }

        return ar;
    }

    /**
     * 将cursor转换为AccountRecord。
     */
    public static AccountRecord fromCursor(Cursor cursor) {
        // Reads each field by decoded column name at the current cursor position, so the cursor
        // must already be on a row. A missing column makes getColumnIndex return -1 and the read
        // fail, which queryFirst turns into null.
        AccountRecord record = new AccountRecord();
        record.userId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.accountType = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        record.avatar = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.token = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.refreshToken = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.secret = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.platform = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        record.status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        record.phone = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.lastLogin = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        record.extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.sign = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.expireTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        record.ticket = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.remark = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

        return record;
    }

    /**
     * json转换为AccountRecord。
     * @param userJo 用户信息json;
     * @param tokenParams token 参数;
     * @param accountType 账号类型;
     */
    public static AccountRecord fromJson(Context context, JSONObject userJo, Map<String, String> tokenParams, int accountType) {
        // Any exception makes the method return null before SessionConfig is touched, for example
        // a missing info object or userId, or a non-numeric expire value.
        try {
            AccountRecord record = new AccountRecord();
            JSONObject infoJo = userJo.getJSONObject(StringDecoder.decode(""));
            String userId = infoJo.getString(StringDecoder.decode(""));
            String name = infoJo.optString(StringDecoder.decode(""));
            String token = null;

            String secret = null;
            // Only account types 3 and 14 carry a secret; for other types record.secret stays
            // null.
            if (accountType == 3 || accountType == 14) {
                secret = infoJo.optString(StringDecoder.decode(""));
            }

            String photo = infoJo.optString(StringDecoder.decode(""));
            infoJo.optInt(StringDecoder.decode(""));
            if (accountType != 14) {
                infoJo.optString(StringDecoder.decode("BgEECAI="));
            } else {
                TextUtils.isEmpty(infoJo.optString(StringDecoder.decode("BgEECAI=")));
            }

            String refreshToken = null;
            // token and refreshToken stay null unless their keys are present, so a missing key is
            // not an error.
            if (infoJo.has(StringDecoder.decode(""))) {
                token = infoJo.getString(StringDecoder.decode(""));
            }

            if (infoJo.has(StringDecoder.decode(""))) {
                refreshToken = infoJo.getString(StringDecoder.decode(""));
            }

            // 非数字时抛出异常，返回 null
            if (infoJo.has(StringDecoder.decode(""))) {
                Integer.parseInt(infoJo.getString(StringDecoder.decode("")));
            }

            record.userId = userId;
            record.name = name;
            record.avatar = photo;
            record.token = token;
            record.refreshToken = refreshToken;
            // Without tokenParams, phone, expireTime and remark keep their defaults.
            if (tokenParams != null) {
                record.phone = tokenParams.get(StringDecoder.decode(""));
                if (tokenParams.get(StringDecoder.decode("")) != null) {
                    // expireTime is parsed only when present; a value such as "abc" throws, and
                    // the catch returns null.
                    record.expireTime = Long.parseLong(tokenParams.get(StringDecoder.decode("")));
                }
                record.remark = tokenParams.get(StringDecoder.decode(""));
            }
            record.accountType = accountType;
            // Every record built here gets platform 4 and status 1, whatever the JSON holds.
            record.platform = 4;
            record.status = 1;
            record.secret = secret;

            // Sets the session flag as a side effect: it is true only when the field equals 1, and
            // a missing field counts as 0.
            final boolean hasPro = infoJo.optInt(StringDecoder.decode(""), 0) == 1;
            SessionConfig.getInstance().setFlag(hasPro);
            return record;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 从远程拉取数据并且保存。
     */
    public static void loadRemote(final Context context, final RequestCallback<AccountRecord> callback) {
        // Does nothing and never calls the callback unless a stored record exists and its remark
        // is null.
        AccountRecord account = queryFirst(context);
        if (account != null) {
            if (account.remark == null) {
                // 拉取远程数据
                new ApiClient(context).fetchAccount(new RequestCallback<AccountRecord>() {
                    @Override
                    public void onStart() {
                        // Every forwarded event checks callback for null, so passing null still
                        // fetches and saves.
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(AccountRecord result) {
                        // The result is saved before the caller's onSuccess runs.
                        result.save(context, true);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(int errorNo, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorNo, errorMsg);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
            }
        }
    }

    /**
     * 调用登录接口。
     */
    public static void login(Context context, LoginCallback callback) {
        // 1.是否支持
        if (!ParamUtils.isSupported(11)) {
            return;
        }

        // 2.是否已登录
        AccountRecord ar = AccountDao.queryFirst(context);
        if (ar != null) {
            return;
        }

        // 3.去登录
        try {
            // Uses the same type 11 as the support check. A CallbackException is printed, and the
            // callback is not told.
            Authenticator authenticator = Authenticator.Factory.fromContext(context, 11);
            authenticator.login(callback);
        } catch (CallbackException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测是否有账号。
     */
    public static boolean hasAccount(Context context) {
        // DbProvider.enabled caches the answer across calls: null means unknown and triggers a
        // query, and TRUE means the query returned at least one row. Once set, it is not reset
        // here, so this method does not query again.
        if (DbProvider.enabled == null) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(DbProvider.getMainUri(context), null,
                        StringDecoder.decode(""), null, null);
                DbProvider.enabled = (cursor != null && cursor.moveToFirst()) ? Boolean.TRUE : Boolean.FALSE;
            } catch (Exception e) {
                // A failed query leaves the cache unknown, so the next call retries while this
                // call returns false.
                DbProvider.enabled = null;
            } finally {
                ParamUtils.closeQuietly(cursor);
            }
        }
        return DbProvider.enabled == null ? false : DbProvider.enabled;
    }
}

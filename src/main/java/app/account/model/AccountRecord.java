package app.account.model;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import org.n.account.core.data.DbProvider;

import app.account.storage.AccountDao;
import app.data.store.core.cache.CacheProviderClient;
import app.codec3.StringDecoder;

public class AccountRecord {
    static {
        StringDecoder.decode("");
    }

    public long id = -1;

    public String accountName = null;
    public String token = null;
    public int type = -1;

    public String nickname = null;
    public String avatarUrl = null;
    public String sessionKey = null;
    public int state = 0;

    public int kind = 2;
    public String phone = null;
    public String extra = null;
    public long updatedAt = -1;
    public String displayName = null;
    public String remark;
    public String openId = null;
    public String packageName = null;

    // Read and written by AccountDao (fromCursor, fromJson) and AccountFetcher.
    public String userId;
    public String name;
    public int accountType = -1;
    public String avatar;
    public String refreshToken;
    public String secret;
    public int platform;
    public int status;
    public long lastLogin;
    public String sign;
    public long expireTime;
    public String ticket;

    @Override
    public String toString() {
        return StringDecoder.decode("") + id +
                StringDecoder.decode("") + accountName + '\'' +

                StringDecoder.decode("") + type +
                StringDecoder.decode("") + nickname + '\'' +
                StringDecoder.decode("") + avatarUrl + '\'' +
                StringDecoder.decode("") + sessionKey + '\'' +
                StringDecoder.decode("") + state +
                StringDecoder.decode("") + kind +
                StringDecoder.decode("") + phone + '\'' +
                StringDecoder.decode("") + extra + '\'' +
                StringDecoder.decode("") + updatedAt +
                StringDecoder.decode("") + displayName + '\'' +
                StringDecoder.decode("") + '}';
    }

    public boolean updateState(Context context, int newState, int oldState) {
        if (id < 0) {
            return false;
        }

        int affected = 0;
        if (newState == 0 || newState == 4) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), newState);
            if (oldState >= 0) {
                affected = context.getContentResolver().update(DbProvider.getMainUri(context), values, StringDecoder.decode("") + id + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + oldState, null);
            } else {
                affected = context.getContentResolver().update(DbProvider.getMainUri(context), values, StringDecoder.decode("") + id, null);
            }
        }
        return affected > 0;
    }

    public boolean save(Context context, boolean emitEvent) {

        AccountRecord prevRecord = AccountDao.queryFirst(context);
        if (prevRecord != null) {
            if (prevRecord.state == 4) {
                prevRecord.updateState(context, 0, prevRecord.state);
            }
        }

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), accountName);
        values.put(StringDecoder.decode(""), token);
        values.put(StringDecoder.decode(""), type);
        values.put(StringDecoder.decode(""), nickname);

        values.put(StringDecoder.decode(""), avatarUrl);
        values.put(StringDecoder.decode(""), openId);

        values.put(StringDecoder.decode(""), sessionKey);
        values.put(StringDecoder.decode(""), state);
        values.put(StringDecoder.decode(""), kind);
        values.put(StringDecoder.decode(""), phone);
        values.put(StringDecoder.decode(""), extra);
        values.put(StringDecoder.decode(""), updatedAt);
        values.put(StringDecoder.decode(""), displayName);
        values.put(StringDecoder.decode(""), TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName);
        values.put(StringDecoder.decode(""), remark);

        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(DbProvider.getMainUri(context), values);
        } catch (Exception e) {
            Log.e("AccountRecord", "insert failed", e);
        }

        if (uri != null) {
            DbProvider.enabled = true;
            CacheProviderClient.onAccountAdded(context, accountName);

            List<String> paths = uri.getPathSegments();
            if (paths != null && paths.size() >= 2) {
                id = Long.parseLong(paths.get(1));
                return true;
            }
        }
        return false;
    }

    public boolean updateRemark(Context context) {
        if (id < 0) {
            return false;
        }

        ContentValues values = new ContentValues();
        if(!TextUtils.isEmpty(remark)){
            values.put(StringDecoder.decode(""), remark);
        }

        int affected = 0;
        if (values.size() > 0) {
            affected = context.getContentResolver().update(DbProvider.getMainUri(context), values, StringDecoder.decode("") + id, null);
        }
        if (affected > 0) {
            return true;
        }
        return false;
    }
}

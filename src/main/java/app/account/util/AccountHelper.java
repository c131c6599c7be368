package app.account.util;

import android.content.Context;
import android.text.TextUtils;

import app.account.model.AccountRecord;
import app.account.storage.AccountDao;

public class AccountHelper {
    public static String getExtra(AccountRecord accountRecord) {
        String result = null;
        if (accountRecord != null) {
            if (accountRecord.kind == 1) {
                result = accountRecord.extra;
            }
        }
        return result;
    }

    public static String getCurrentExtra(Context context) {
        final AccountRecord record = AccountDao.queryFirst(context);
        return getExtra(record);
    }

    public static String getPhone(AccountRecord accountRecord) {
        String result = null;
        if (accountRecord != null) {
            if (accountRecord.kind == 1) {
                result = accountRecord.phone;
            }
        }
        return result;
    }

    public static String getDisplayName(AccountRecord accountRecord) {
        String result = null;
        if (accountRecord != null) {
            if (accountRecord.kind == 1) {
                result = accountRecord.displayName;
            }
        }
        return result;
    }

    public static boolean isPhoneBound(AccountRecord accountRecord) {
        if(accountRecord==null){
            return false;
        }
        if(accountRecord.state!=4){
            return false;
        }
        return !TextUtils.isEmpty(accountRecord.phone);
    }

    /** The account's user id, the name its signed cookie carries. */
    public static String getUserName(AccountRecord accountRecord) {
        return accountRecord == null ? null : accountRecord.userId;
    }

    /** The account's secret, the key its signed cookie is encrypted with. */
    public static String getKey(AccountRecord accountRecord) {
        return accountRecord == null ? null : accountRecord.secret;
    }

    /** The account's ticket, the value its signed cookie is checked against. */
    public static String getData(AccountRecord accountRecord) {
        return accountRecord == null ? null : accountRecord.ticket;
    }
}

/*
 * Builds an AccountRecord from the current SessionConfig session for the cache layer. The phone
 * comes from the session parameters, the ticket from the session token and the sign from the
 * session secret. When the session has no secret, the sign falls back to the first record stored
 * through AccountDao.
 */
package app.account.provider;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.account.model.AccountRecord;
import app.api.request.SessionConfig;
import app.account.storage.AccountDao;
import app.sdk.auth.cache.CacheManageFragment;
import app.codec3.StringDecoder;

/**
 * Account 数据拉取器。
 */
public class AccountFetcher extends CacheManageFragment<AccountRecord> {
    public AccountFetcher(Context context) {
        super(context);
    }

    @Override
    public AccountRecord fetch(String s) {
        // The argument is not used; the result depends only on session state and the stored
        // record.
        AccountRecord account = new AccountRecord();
        Map<String, String> tokenParams = SessionConfig.getInstance().getParams();
        if (tokenParams != null) {
            String phone = tokenParams.get(StringDecoder.decode("Ex8Q"));
            account.phone = phone;
        }

        String token = SessionConfig.getInstance().getToken();
        String secret = SessionConfig.getInstance().getSecret();
        // An empty token leaves ticket unset rather than storing an empty string.
        if (!TextUtils.isEmpty(token)) {
            account.ticket = token;
        }
        // Only a null secret triggers the database fallback, so an empty secret is kept, and a
        // stored record without a sign leaves sign null.
        if (secret == null) {
            AccountRecord ar = AccountDao.queryFirst(context);
            if (ar != null) {
                if (ar.sign != null) {
                    secret = ar.sign;
                }
            }
        }
        account.sign = secret;

        return account;
    }
}

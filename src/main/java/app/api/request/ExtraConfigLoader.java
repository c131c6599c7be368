package app.api.request;

import android.content.Context;

import app.account.model.AccountRecord;
import app.account.storage.AccountDao;
import app.cache.account.ApiException;

/** Reads the profile query's answer as the stored account's type (-1 when none is stored). */
public class ExtraConfigLoader extends ConfigLoader {
    public ExtraConfigLoader(Context context) {
        super(context, -1);
    }

    @Override
    public AccountRecord load(boolean cached, String text) throws ApiException {
        AccountRecord stored = AccountDao.queryFirst(context);
        return new ConfigLoader(context, stored == null ? -1 : stored.accountType).load(cached, text);
    }
}

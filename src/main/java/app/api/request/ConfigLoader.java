package app.api.request;

import android.content.Context;

import org.json.JSONObject;

import app.account.model.AccountRecord;
import app.account.storage.AccountDao;
import app.cache.account.ApiException;
import app.cache.account.api.Loader;

/**
 * Reads an answer that carries the signed-in user: the data goes through AccountDao.fromJson with the session's
 * token parameters and this loader's account type. A user that fromJson can't read is an error.
 */
public class ConfigLoader implements Loader<AccountRecord> {
    public final Context context;
    public final int type;

    public ConfigLoader(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public AccountRecord load(boolean cached, String text) throws ApiException {
        JSONObject data = Answers.data(text);
        AccountRecord record = AccountDao.fromJson(context, data, SessionConfig.getInstance().getParams(), type);
        if (record == null) {
            throw new ApiException(Answers.UNREADABLE, "unreadable account");
        }
        return record;
    }
}

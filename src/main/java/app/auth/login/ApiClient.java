/*
 * Builds and runs account requests. Each public method gets a fresh builder from
 * RequestTransformer using the shared context, then sets a config, request type 17, a request
 * object from RequestFactory, the caller's callback and a loader. It may add RequestBuilder,
 * SessionFetcher or ResponseHandler interceptors before calling build().execute(). Several methods
 * first check a required phone or token argument; if it is empty they report error -4113 through
 * the callback and send nothing.
 */
package app.auth.login;

import android.content.Context;
import android.text.TextUtils;

import app.account.model.AccountRecord;
import app.account.provider.AccountFetcher;
import app.api.request.ConfigLoader;
import app.api.request.ExtraConfigLoader;
import app.api.request.RequestBuilder;
import app.api.request.RequestFactory;
import app.api.request.ResponseHandler;
import app.api.request.SessionFetcher;
import app.cache.account.RequestTransformer;
import app.cache.account.api.Builder;
import app.cache.account.api.RequestCallback;
import app.cache.core.CacheCore;
import app.codec3.StringDecoder;

/**
 * API wrapper — uses RequestTransformer pipeline.
 */
public class ApiClient {

    /**
     * Passed to RequestTransformer.with and to every request, loader and interceptor these methods
     * create; it is public, so reassigning it changes later calls.
     */
    public Context context;

    /**
     * Stores the context as given; nothing here checks it for null.
     */
    public ApiClient(Context context) {
        this.context = context;
    }

    /**
     * The CacheCore enabled flag is read once and used twice: it goes into the code request and it
     * chooses the loader, so both always agree within one call.
     */
    public void sendCode(final String account, final int type, final String countryCode, final String password, final RequestCallback<AccountRecord> requestCallback) {
        boolean vpnEnabled = CacheCore.getInstance().isEnabled();
        Builder builder = RequestTransformer.with(context).newBuilder();
        builder.setConfig(RequestFactory.createConfig(context));
        builder.setType(17);
        builder.setRequest(RequestFactory.createCodeRequest(context, type, account, countryCode, password, vpnEnabled));
        builder.setCallback(requestCallback);
        // When the flag is set, the loader is a ConfigLoader keyed by the caller's type; otherwise
        // it is an AccountFetcher.
        builder.setLoader(vpnEnabled ? new ConfigLoader(context, type) : new AccountFetcher(context));
        // The decoded constant is on the left of equals, so a null countryCode does not throw and
        // still gets the SessionFetcher interceptor.
        if (!StringDecoder.decode("Uw==").equals(countryCode)) {
            builder.addInterceptor(new SessionFetcher(context));
        }
        builder.build().execute();
    }

    public void bindDevice(final String token, String clientId, final RequestCallback<AccountRecord> requestCallback) {
        // TextUtils.isEmpty is true for both null and "". For example, token "" with a non-null
        // callback gives onError(-4113, ...) and then returns; with a null callback the call does
        // nothing at all.
        if (TextUtils.isEmpty(token)) {
            if (requestCallback != null) {
                requestCallback.onError(-4113, StringDecoder.decode("CgIVFBpVAD4fABkBSQIXFkMFCxcPGRk7"));
            }
            return;
        }
        // A null or empty clientId is replaced by a decoded default before the comparison on the
        // next line, so that comparison never sees null.
        clientId = TextUtils.isEmpty(clientId) ? StringDecoder.decode("Ug==") : clientId;
        boolean hasCountry = !StringDecoder.decode("Uw==").equals(clientId);
        Builder builder = RequestTransformer.with(context).newBuilder();
        builder.setConfig(RequestFactory.createConfig(context));
        builder.setType(17);
        builder.setRequest(RequestFactory.createUpdate(context, token, clientId));
        builder.setCallback(requestCallback);
        // The loader code here is the fixed value 15, not a caller-supplied type.
        builder.setLoader(new ConfigLoader(context, 15));
        // RequestBuilder is added before the optional SessionFetcher, so when both are present it
        // is registered first.
        builder.addInterceptor(new RequestBuilder(context));
        if (hasCountry) {
            builder.addInterceptor(new SessionFetcher(context));
        }
        builder.build().execute();
    }

    /**
     * Unlike bindDevice, this method does not check the token for emptiness; a null or empty token
     * is passed straight to RequestFactory.createSimple.
     */
    public void checkToken(final String token, final RequestCallback<AccountRecord> requestCallback) {
        Builder builder = RequestTransformer.with(context).newBuilder();
        builder.setConfig(RequestFactory.createConfig(context));
        builder.setType(17);
        builder.setRequest(RequestFactory.createSimple(context, token));
        builder.setCallback(requestCallback);
        builder.setLoader(new ConfigLoader(context, 11));
        // The SessionFetcher check uses the token itself, so it is skipped only when the token
        // equals the decoded constant.
        if (!StringDecoder.decode("Uw==").equals(token)) {
            builder.addInterceptor(new SessionFetcher(context));
        }
        builder.build().execute();
    }

    public void registerPhone(final String phone, String countryCode, final RequestCallback<AccountRecord> requestCallback) {
        // The empty-phone guard works the same way as in bindDevice: error -4113 and no request.
        if (TextUtils.isEmpty(phone)) {
            if (requestCallback != null) {
                requestCallback.onError(-4113, StringDecoder.decode("CgIVFBpVAD4fABkBSQIXFkMFCxcPGRk7"));
            }
            return;
        }
        // Defaulting happens before hasPassword is computed, for the same reason as in bindDevice.
        countryCode = TextUtils.isEmpty(countryCode) ? StringDecoder.decode("Ug==") : countryCode;
        boolean hasPassword = !StringDecoder.decode("Uw==").equals(countryCode);
        Builder builder = RequestTransformer.with(context).newBuilder();
        builder.setConfig(RequestFactory.createConfig(context));
        builder.setType(17);
        builder.setRequest(RequestFactory.createRegister(context, phone, countryCode));
        builder.setCallback(requestCallback);
        builder.setLoader(new ConfigLoader(context, 14));
        builder.addInterceptor(new RequestBuilder(context));
        if (hasPassword) {
            builder.addInterceptor(new SessionFetcher(context));
        }
        builder.build().execute();
    }

    /**
     * The loader is always an AccountFetcher, whatever the CacheCore flag is, and no
     * RequestBuilder interceptor is added.
     */
    public void verifyCode(final String account, final int type, final String otpCode, final String password, final RequestCallback<AccountRecord> requestCallback) {
        Builder builder = RequestTransformer.with(context).newBuilder();
        builder.setConfig(RequestFactory.createConfig(context));
        builder.setType(17);
        builder.setRequest(RequestFactory.createVerifyRequest(context, type, account, otpCode, password));
        builder.setCallback(requestCallback);
        builder.setLoader(new AccountFetcher(context));
        if (!StringDecoder.decode("Uw==").equals(otpCode)) {
            builder.addInterceptor(new SessionFetcher(context));
        }
        builder.build().execute();
    }

    /**
     * The caller's type picks both the request variant and the ConfigLoader. Whether the session
     * interceptor is added depends only on the password argument.
     */
    public void updateProfile(final String account, final boolean flag, final int type, final String password, final RequestCallback<AccountRecord> requestCallback) {
        Builder builder = RequestTransformer.with(context).newBuilder();
        builder.setConfig(RequestFactory.createConfig(context));
        builder.setType(17);
        builder.setRequest(RequestFactory.buildFlaggedRequest(context, type, account, flag, password));
        builder.setCallback(requestCallback);
        builder.setLoader(new ConfigLoader(context, type));
        builder.addInterceptor(new RequestBuilder(context));
        if (!StringDecoder.decode("Uw==").equals(password)) {
            builder.addInterceptor(new SessionFetcher(context));
        }
        builder.build().execute();
    }

    /**
     * Fetches the account.
     */
    public void fetchAccount(final RequestCallback<AccountRecord> requestCallback) {
        // Unlike the other methods, this one takes no arguments besides the callback. It uses
        // createDefault instead of createConfig and an ExtraConfigLoader, and it always adds
        // RequestBuilder and ResponseHandler but never SessionFetcher.
        Builder builder = RequestTransformer.with(context).newBuilder();
        builder.setConfig(RequestFactory.createDefault(context));
        builder.setType(17);
        builder.setRequest(RequestFactory.createQuery(context));
        builder.setCallback(requestCallback);
        builder.setLoader(new ExtraConfigLoader(context));
        builder.addInterceptor(new RequestBuilder(context));
        builder.addInterceptor(new ResponseHandler(context));
        builder.build().execute();
    }

    public void resetPassword(final String phone, String countryCode, final RequestCallback<AccountRecord> requestCallback) {
        // The same empty-phone guard and -4113 error as in registerPhone.
        if (TextUtils.isEmpty(phone)) {
            if (requestCallback != null) {
                requestCallback.onError(-4113, StringDecoder.decode("CgIVFBpVAD4fABkBSQIXFkMFCxcPGRk7"));
            }
            return;
        }
        // An empty countryCode is replaced by the decoded default before hasCode is derived, so a
        // null countryCode cannot reach the equals call.
        countryCode = TextUtils.isEmpty(countryCode) ? StringDecoder.decode("Ug==") : countryCode;
        boolean hasCode = !StringDecoder.decode("Uw==").equals(countryCode);
        Builder builder = RequestTransformer.with(context).newBuilder();
        builder.setConfig(RequestFactory.createConfig(context));
        builder.setType(17);
        builder.setRequest(RequestFactory.createReset(context, phone, countryCode));
        builder.setCallback(requestCallback);
        // The loader code here is the fixed value 3.
        builder.setLoader(new ConfigLoader(context, 3));
        builder.addInterceptor(new RequestBuilder(context));
        if (hasCode) {
            builder.addInterceptor(new SessionFetcher(context));
        }
        builder.build().execute();
    }

    /**
     * The phone must be non-empty. The caller's type selects both the check request and the
     * ConfigLoader.
     */
    public void checkPhone(final String phone, final int type, final RequestCallback<AccountRecord> requestCallback) {
        if (TextUtils.isEmpty(phone)) {
            if (requestCallback != null) {
                requestCallback.onError(-4113, StringDecoder.decode("CgIVFBpVAD4fABkBSQIXFkMFCxcPGRk7"));
            }
            return;
        }
        Builder builder = RequestTransformer.with(context).newBuilder();
        builder.setConfig(RequestFactory.createConfig(context));
        builder.setType(17);
        builder.setRequest(RequestFactory.createCheck(context, phone, type));
        builder.setCallback(requestCallback);
        builder.setLoader(new ConfigLoader(context, type));
        builder.addInterceptor(new RequestBuilder(context));
        // SessionFetcher is added unconditionally here, after RequestBuilder, because this method
        // has no constant comparison to gate it.
        builder.addInterceptor(new SessionFetcher(context));
        builder.build().execute();
    }
}

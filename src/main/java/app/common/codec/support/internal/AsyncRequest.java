/*
 * Sends one JSON POST request and turns the reply into a typed result or an ApiException. A body
 * is built from the optional shared paramsProvider, then filled in by the caller's initer. Its
 * UTF-8 bytes are hashed; the hash is appended to the URL and, if the shared signer is set, signed
 * into a header. The reply is checked at each stage: a local failure gets a negative code, and a
 * non-success server status is thrown as its own code. Checked exceptions leave request unchecked
 * through sneakyThrow.
 */
package app.common.codec.support.internal;

import static app.codec3.StringDecoder.decode;

import android.util.ArrayMap;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class AsyncRequest {

    public static final boolean DEBUG;
    public static final String TAG;

    /**
     * Invoked once per request, so the params are read fresh each time; when it is null or returns
     * null, no params entry is added.
     */
    public static Function0<? extends JSONObject> paramsProvider;

    /**
     * Assigned directly, as no setter exists here; when it returns null, no signature header is
     * sent.
     */
    public static Function1<? super String, String> signer;

    static {
        DEBUG = false;
        TAG = decode("");
        decode("");
        new HashMap<>();
    }

    /**
     * Returns whatever the transformer builds from the reply's data value, and throws ApiException
     * for every failure path.
     */
    public static final <T> T request(String api, Function1<? super JSONObject, Unit> initer, Function1<Object, ? extends T> transformer) {
        try {
            JSONObject postData = null;
            byte[] sendDataBytes;
            String paramsHash;
            postData = new JSONObject();
            JSONObject params = paramsProvider != null ? (JSONObject)paramsProvider.invoke() : null;
            if (params != null) {
                if (isDebug()) {
                    Log.i(TAG, decode("") + params);
                }

                postData.put(decode(""), params);
            }

            // The initer runs after the params entry is placed, so it sees that entry and may
            // overwrite it.
            initer.invoke(postData);
            if (DEBUG) {
                Log.i(TAG, decode("") + postData);
            }

            String postString = postData.toString();
            sendDataBytes = postString.getBytes(Charsets.UTF_8);
            // The hash covers the exact bytes that are sent, so the URL suffix and the signature
            // match the body; editing the body after this point would break that match.
            paramsHash = HashUtils.digest(sendDataBytes);
            ArrayMap<String, String> urlHeaders = new ArrayMap<>();
            if (signer != null) {
                String signature = (String)signer.invoke(decode("") + paramsHash);
                if (signature != null) {
                    if (isDebug()) {
                        Log.i(TAG, decode("") + signature);
                    }

                    urlHeaders.put(decode(""), signature);
                }
            }

            final String appendParamsUrl = api + decode("") + paramsHash;
            if (DEBUG) {
                Log.i(TAG, decode("") + appendParamsUrl);
            }

            ActivityBinder.Launcher response;
            try {
                long time = System.currentTimeMillis();
                response = ActivityBinder.getInstance().execute(appendParamsUrl, sendDataBytes, 1, urlHeaders);
                if (response == null) {
                    throw new ApiException(-996, decode(""));
                }

                if (DEBUG) {
                    Log.d(TAG, decode("") + (System.currentTimeMillis() - time));
                }
            } catch (IllegalArgumentException e) {
                paramsHash = decode("") + e.getMessage();
                throw new ApiException(-998, paramsHash);
            }

            if (DEBUG) {
                Log.i(TAG, decode("") + response.code);
            }

            // Any code other than 200 is thrown as -993 with the code as text, e.g. a 404 gives
            // ApiException(-993, "404").
            if (response.code != 200) {
                String result1 = String.valueOf(response.code);
                throw new ApiException(-993, result1);
            } else {
                String responseText;
                try {
                    // keeps the UnsupportedEncodingException handler reachable for the compiler
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    if (DEBUG) {
                        Log.e(TAG, decode("") + (response.body == null ? null : response.body.toString()));
                    }

                    byte[] body = response.body;
                    // A missing body is reported as -997.
                    responseText = body != null ? new String(body, Charsets.UTF_8) : null;
                    if (responseText == null) {
                        throw new ApiException(-997, decode(""));
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new ApiException(-995, decode(""));
                }

                try {
                    JSONObject responseJson = new JSONObject(responseText);
                    // optInt returns 0 when the key is absent, so a reply without a status falls
                    // into the error branch and throws ApiException(0, ...).
                    int status = responseJson.optInt(decode(""));
                    String msg = responseJson.optString(decode(""));
                    if (DEBUG) {
                        Log.i(TAG, decode("") + status + decode("") + msg + decode("") + responseText + "]");
                    }

                    if (status == 1) {
                        Object data = responseJson.opt(decode(""));
                        if (data != null) {
                            // Only an object payload receives the message; arrays and plain values
                            // reach the transformer unchanged. A JSONException from this put is
                            // reported as -995.
                            if (data instanceof JSONObject) {
                                ((JSONObject)data).put(decode(""), msg);
                            }

                            Object obj = transformer.invoke(data);
                            // A null from the transformer is reported as -994, the same code used
                            // when the data value is absent.
                            if (obj != null) {
                                return (T)obj;
                            }

                            String result = decode("");
                            throw new ApiException(-994, result);
                        } else {
                            paramsHash = decode("");
                            throw new ApiException(-994, paramsHash);
                        }
                    } else {
                        // Sets the shared flag and still throws below with status 44007.
                        if (status == 44007) {
                            BooleanValue.INSTANCE.setValue(Boolean.TRUE);
                        }

                        paramsHash = responseJson.optString(decode(""));
                        throw new ApiException(status, paramsHash);
                    }
                } catch (JSONException e) {
                    throw new ApiException(-995, decode(""));
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final boolean isDebug() {
        return DEBUG;
    }

    /**
     * Passing null stops params from being added to later requests.
     */
    public static final void setParamsProvider(Function0<? extends JSONObject> paramsProvider) {
        AsyncRequest.paramsProvider = paramsProvider;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds and reads signed account cookies that are exchanged over OkHttp. buildCookie XORs two
 * CRC-32 checksums, joins the result with a digest of the account, RSA-encrypts it with the
 * account key and places it beside the URL-encoded account name. readCookies and readEncodedCookie
 * both use parseCookieString to pull named values out of the response's header lines. readCookies
 * then decrypts the signature and checks it with splitSignedValue. Both readers replace the
 * process-wide default CookieHandler with an empty one as a side effect.
 */
package app.account.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.error.AccountException;
import app.account.model.AccountRecord;
import app.codec3.StringDecoder;
import app.config.store.DigestUtil;
import okhttp3.Response;

public class SignedCookies {

    /**
     * Used only as an output key in the map that readCookies returns; it is never parsed from
     * headers.
     */
    public static final String TIMESTAMP_NAME = StringDecoder.decode("");
    public static final String COOKIE_NAME = StringDecoder.decode("");
    public static final String SIGNATURE_NAME = StringDecoder.decode("");
    public static final String ENCODED_NAME = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Returns null when the account or r value is empty, or when encryption or URL encoding fails;
     * throws AccountException when a checksum or the account digest cannot be computed.
     */
    public static String buildCookie(Context context, String accountKey, String accountStr, String rValueStr, byte[] resignBodyBytes)
            throws AccountException {

        if (TextUtils.isEmpty(accountStr) || TextUtils.isEmpty(rValueStr))
            return null;
        // CRC-32 values lie between 0 and 4294967295, so a negative result can only be the -1
        // failure marker, for example from a null body.
        long bytesCheckSum = Crc32Checksum.checksum(resignBodyBytes);

        if (bytesCheckSum < 0)
            throw new AccountException(StringDecoder.decode(""));

        String accountUncryped = DigestUtil.digest(accountStr);
        if (accountUncryped == null)
            throw new AccountException(StringDecoder.decode(""));

        // String.getBytes() with no argument uses the platform default charset, so this checksum
        // depends on that charset.
        long rValueCheckSum = Crc32Checksum.checksum(rValueStr.getBytes());
        if (rValueCheckSum < 0)
            throw new AccountException(StringDecoder.decode(""));

        // The two checksums are XORed and appended in decimal. For example, an r-value checksum of
        // 5 and a body checksum of 3 give 6.
        String sign = StringDecoder.decode("") + (rValueCheckSum ^ bytesCheckSum) + StringDecoder.decode("") + accountUncryped;

        // The encrypted signature takes the place of the raw r value in the cookie. Only its
        // checksum, folded into the signature, reaches the output.
        String cookie = RsaCipher.encrypt(sign, accountKey);

        if (cookie == null)
            return null;

        try {
            // Both values are URL-encoded so that characters in the account name or the cipher
            // text cannot break the cookie separators.
            accountStr = URLEncoder.encode(accountStr, StringDecoder.decode(""));
            rValueStr = URLEncoder.encode(cookie,StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        if (TextUtils.isEmpty(accountStr) || TextUtils.isEmpty(rValueStr))
            return null;

        // Layout: COOKIE_NAME, a separator, the encoded account, three literal pieces, then the
        // encoded encrypted signature.
        StringBuilder cookieBuilder = new StringBuilder();
        cookieBuilder.append(COOKIE_NAME)
                .append(StringDecoder.decode(""))
                .append(accountStr)
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(rValueStr);

        return cookieBuilder.toString();
    }

    /**
     * Returns null when no named cookie is found or when the signature fails to decrypt or verify.
     * Returns an unverified partial map when the account or the signature cookie is missing.
     */
    public static Map<String, String> readCookies(Response httpResponse, String accountKey) {

        Map<String, String> cookiesMap = new HashMap<>();
        if (httpResponse != null) {
            List<String> cookies = httpResponse.headers(StringDecoder.decode(""));

            if (cookies != null) {

                // When several header lines carry the same name, the last non-empty value wins.
                for (String cookie : cookies) {
                    if (TextUtils.isEmpty(cookie))
                        continue;

                    Map<String, String> cookieParams = SignedCookies.parseCookieString(cookie);
                    String accountCookie = cookieParams.get(COOKIE_NAME);
                    String signatureCookie = cookieParams.get(SIGNATURE_NAME);
                    String encodedCookie = cookieParams.get(ENCODED_NAME);

                    if (!TextUtils.isEmpty(accountCookie))
                        cookiesMap.put(COOKIE_NAME, accountCookie);

                    if (!TextUtils.isEmpty(signatureCookie))
                        cookiesMap.put(SIGNATURE_NAME, signatureCookie);

                    if (!TextUtils.isEmpty(encodedCookie))
                        cookiesMap.put(ENCODED_NAME, encodedCookie);
                }
            }
        }

        // Install a fresh default cookie manager with an empty store
        CookieManager cookieManager = new CookieManager();
        // This replaces the JVM-wide default handler, so any code that relies on
        // CookieHandler.getDefault() afterwards sees an empty store.
        CookieHandler.setDefault(cookieManager);
        cookieManager.getCookieStore().removeAll();

        String signature = cookiesMap.get(SIGNATURE_NAME);
        String account = cookiesMap.get(COOKIE_NAME);
        String encoded = cookiesMap.get(ENCODED_NAME);

        // If URL decoding fails, the raw encoded value stays in the map.
        if (encoded != null)
            try {
                cookiesMap.put(ENCODED_NAME, URLDecoder.decode(encoded, StringDecoder.decode("")));
            } catch (UnsupportedEncodingException e) {

            }

        // Without both an account and a signature, no verification is possible. The caller still
        // gets, for example, an encoded cookie on its own.
        if (cookiesMap.get(COOKIE_NAME) == null || cookiesMap.get(SIGNATURE_NAME) == null) {
            if (cookiesMap.size() == 0)
                return null;
            return cookiesMap;
        }

        String decodedSignature;
        try {
            // This reverses the URL encoding that buildCookie applies to the encrypted signature
            // before RSA decryption.
            decodedSignature = URLDecoder.decode(signature, StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        String decrypted = RsaCipher.decrypt(decodedSignature, accountKey);

        if (decrypted == null)
            return null;

        // The first decrypted field must equal the digest of the URL-decoded account, and the
        // second field must be all digits.
        String[] accountSign = splitSignedValue(decrypted, account);

        if (accountSign == null)
            return null;

        // On success, the account entry is replaced by its URL-decoded form and the numeric second
        // field is stored under TIMESTAMP_NAME.
        cookiesMap.put(TIMESTAMP_NAME, accountSign[1]);
        cookiesMap.put(COOKIE_NAME, accountSign[0]);

        return cookiesMap;
    }

    /**
     * Collects only the ENCODED_NAME cookie and returns it URL-decoded in a one-entry map. Returns
     * null if the cookie is absent or decoding fails.
     */
    public static Map<String, String> readEncodedCookie(Response httpResponse) {

        Map<String, String> cookiesMap = new HashMap<>();
        if (httpResponse != null) {
            List<String> cookies = httpResponse.headers(StringDecoder.decode(""));

            if (cookies != null) {

                for (String cookie : cookies) {
                    if (TextUtils.isEmpty(cookie))
                        continue;

                    Map<String, String> cookieParams = SignedCookies.parseCookieString(cookie);
                    String encodedCookie = cookieParams.get(ENCODED_NAME);

                    if (!TextUtils.isEmpty(encodedCookie))
                        cookiesMap.put(ENCODED_NAME, encodedCookie);
                }
            }
        }

        // Install a fresh default cookie manager with an empty store
        CookieManager cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);
        cookieManager.getCookieStore().removeAll();

        String encoded = cookiesMap.get(ENCODED_NAME);

        if (encoded != null)
            try {
                cookiesMap.put(ENCODED_NAME, URLDecoder.decode(encoded, StringDecoder.decode("")));
                return cookiesMap;
            } catch (UnsupportedEncodingException e) {
                return null;
            }

        return null;
    }

    /**
     * If decoding the body fails, the raw body is used. A null resignBody throws
     * NullPointerException here instead of reaching the checksum check.
     */
    public static String buildCookie(Context context, String accountKey, String accountStr, String rValueStr, String resignBody, boolean encoded)
            throws AccountException {

        if (encoded)
            try {
                resignBody = URLDecoder.decode(resignBody, StringDecoder.decode(""));
            } catch (UnsupportedEncodingException e) {
            }
        return buildCookie(context, accountKey, accountStr, rValueStr, resignBody.getBytes());
    }

    /**
     * Returns {decoded account, timestamp} or null. Fields after the second are ignored.
     */
    public static String[] splitSignedValue(String text, String sign) {
        String[] split = text.split(StringDecoder.decode(""));

        if (split == null || split.length < 2)
            return null;

        String val = split[0];
        String time = split[1];

        try {
            // The account arrives URL-encoded, as buildCookie produced it, so it is decoded before
            // being digested.
            sign = URLDecoder.decode(sign, StringDecoder.decode(""));
        } catch (Exception e) {
            return null;
        }

        if (TextUtils.isEmpty(sign)) {
            return null;
        }

        if (val.equals(DigestUtil.digest(sign)) && TextUtils.isDigitsOnly(time)) {
            return new String[]{sign, time};
        }

        return null;
    }


    /**
     * Splits the header line into parameters, then splits each parameter into a name and a value.
     * Returns an immutable empty map for empty input or on any exception, so callers must only
     * read from the result.
     */
    public static Map<String, String> parseCookieString(final String cookieStr) {
        Map<String, String> map = null;
        if (TextUtils.isEmpty(cookieStr))
            return Collections.<String,String>emptyMap();

        try {

            final String[] parts = cookieStr.split(StringDecoder.decode(""));
            final HashMap<String,String> form = new HashMap<String, String>();
            for (int i = 0; i < parts.length; i++) {
                final String params = parts[i];

                if (TextUtils.isEmpty(params))
                    continue;

                String[] keyValue = params.split(StringDecoder.decode(""));

                // A parameter with no value separator, or with the separator repeated inside its
                // value, yields a split length other than 2 and is dropped.
                if (keyValue == null || keyValue.length != 2)
                    continue;

                // A repeated name overwrites its earlier value.
                form.put(keyValue[0], keyValue[1]);
            }

            map = form;
        } catch (Exception e) {
            map = Collections.<String,String>emptyMap();
        }
        return map;
    }

    /**
     * The record's key becomes the RSA key and its data becomes the r value. A null body throws
     * NullPointerException when it is encoded to bytes below.
     */
    public static String buildAccountCookie(Context context, AccountRecord FedAuthResponse,
                                            String body) throws AccountException {
        if (FedAuthResponse == null)
            throw new AccountException(StringDecoder.decode(""));

        String account = AccountHelper.getUserName(FedAuthResponse);
        String key = AccountHelper.getKey(FedAuthResponse);
        String data = AccountHelper.getData(FedAuthResponse);

        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(key) || TextUtils.isEmpty(data))
            throw new AccountException(StringDecoder.decode(""));

        return SignedCookies.buildCookie(context,
                key, account, data, body.getBytes(Charset.forName(StringDecoder.decode(""))));
    }
}

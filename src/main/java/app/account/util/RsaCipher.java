package app.account.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.codec3.StringDecoder;
import app.config.store.CryptoUtils;

public class RsaCipher {
    static {
        StringDecoder.decode("");
    }

    /**
     * Encrypt with public key
     */
    public static String encrypt(String text, String pubKey) {
        if (pubKey == null) {
            return null;
        }
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
            byte[] publicKeyBytes = Base64.decode(pubKey, Base64.DEFAULT);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] data = cipher.doFinal(text.getBytes());
            return CryptoUtils.encode(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decrypt with public key
     */
    public static String decrypt(final String text, String pubKey) {
        if (pubKey == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(text, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
            byte[] publicKeyBytes = Base64.decode(pubKey, Base64.DEFAULT);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] result = cipher.doFinal(data);
            return new String(result, StringDecoder.decode(""));
        } catch (Exception e) {
            return null;
        }
    }
}

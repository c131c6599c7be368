/*
 * Encrypts and decrypts with DESede in CBC mode with PKCS5 padding, taking the key from a string
 * and the IV from IvGenerator.generate over crKey. The Base64 variants wrap the byte methods with
 * Base642 and the default charset. Every method returns null instead of throwing when a step
 * fails.
 */
package app.crypto.codec;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3Des加密帮助类
 */

public class TripleDesCipher {

    /**
     * 使用的加密模式
     */
    public static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    /**
     * 3DES解密
     * @param cryptKey 密钥
     * @param dataBytes 内容字节数组
     */
    public static byte[] decrypt(String cryptKey, byte[] dataBytes, String crKey) {
        byte[] decryptBytes = null;
        try {
            // Key bytes use the default charset; a length DESede rejects makes init throw, and the
            // catch turns that into a null result.
            Key key = new SecretKeySpec(cryptKey.getBytes(),
                    "DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Decryption recovers the data only when the IV generated here equals the one
            // generated at encryption, which is why both sides pass the same crKey.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(
                    IvGenerator.generate(cipher, crKey)));
            decryptBytes = cipher.doFinal(dataBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptBytes;
    }

    /**
     * 3DES加密
     * @param cryptKey  密钥
     * @param dataBytes 内容字节数组
     */
    public static byte[] encrypt(String cryptKey, byte[] dataBytes, String crKey) {
        byte[] encryptBytes = null;
        try {
            Key key = new SecretKeySpec(cryptKey.getBytes(),
                    "DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(
                    IvGenerator.generate(cipher, crKey)));
            encryptBytes = cipher.doFinal(dataBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptBytes;
    }

    /**
     * 3Des解密，输入Base64字符串
     */
    public static String decryptFromBase64(String cryptKey, String dataBase64, String crKey) {
        String data = null;
        try {
            byte[] encryptBytes = Base642.decode(dataBase64);
            byte[] dataBytes = decrypt(cryptKey, encryptBytes, crKey);
            // A null from decode or decrypt makes this step throw, and the empty catch returns
            // null.
            data = new String(dataBytes);
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * 3Des加密，输出Base64字符串
     */
    public static String encryptToBase64(String cryptKey, String data, String crKey) {
        String dataBase64 = null;
        try {
            // getBytes here and new String in decryptFromBase64 both use the default charset, so
            // text round-trips only when both ends share it.
            byte[] dataBytes = data.getBytes();
            byte[] encryptBytes = encrypt(cryptKey, dataBytes, crKey);
            dataBase64 = Base642.encode(encryptBytes);
        } catch (Exception e) {
        }
        return dataBase64;
    }
}

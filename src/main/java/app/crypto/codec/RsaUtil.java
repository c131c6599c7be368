/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 text, using PKCS#1 padding.
 * encrypt builds the key through getPublicKey, then encrypts the data in block-sized chunks and
 * concatenates the results; any failure is logged and yields null.
 */
package app.crypto.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.network.mac.ErrorLogger;

public class RsaUtil {
    /**
     * 获取公钥，需要将base64格式的key字符串放到bytes数组中
     */
    public static PublicKey getPublicKey(String algorithm, String bysKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // decode returns null for text that is not a multiple of 4 characters or has a bad
        // character, so malformed key text ends in an exception from the steps below rather than
        // in a key.
        byte[] decodedKey = Base642.decode(bysKey);   // 将base64格式的key字符串放到bytes数组中
        X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(x509);
    }

    /**
     * RSA公钥加密
     * @param sSrc     String格式，待加密数据
     * @param sKey  String格式，公钥Base64字符串
     */
    public static byte[] encrypt(String sSrc, String sKey) {
        byte[] resultByte = null;
        ByteArrayOutputStream cipherOut = null;
        try {
            // 加载公钥
            PublicKey publicK = RsaUtil.getPublicKey("RSA", sKey);
            // 加载Cipher对象
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // 用公钥初始化Cipher
            cipher.init(Cipher.ENCRYPT_MODE, publicK);
            byte[] srcBytes = sSrc.getBytes("UTF-8");
            //块大小
            int blockSize = cipher.getBlockSize();
            //输出流
            cipherOut = new ByteArrayOutputStream();
            // Each chunk goes through its own doFinal call; with a block size of 117, 250 bytes go
            // in as 117, 117 and 16. An empty string skips the loop and returns an empty array.
            for (int i = 0; i < srcBytes.length; i += blockSize) {
                int length = (srcBytes.length - i < blockSize) ? srcBytes.length - i : blockSize;
                byte[] doFinal = cipher.doFinal(srcBytes, i, length);
                cipherOut.write(doFinal);
            }
            resultByte = cipherOut.toByteArray();
        }catch (Exception ex){
            ErrorLogger.log(ex);
        }finally {
            if(cipherOut != null){
                try {
                    cipherOut.close();
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
            }
        }
        return resultByte;
    }
}

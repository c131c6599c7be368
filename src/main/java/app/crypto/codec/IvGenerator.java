/*
 * Builds the block-sized IV that TripleDesCipher passes to IvParameterSpec, from a double-length
 * buffer filled from the characters of crKey.
 */
package app.crypto.codec;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class IvGenerator {
    /**
     * 用于加密IV产生IvParameterSpec
     */
    public static byte[] generate(Cipher cipher, String crKey) {
        SecureRandom iv = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        // A null or empty crKey is replaced by the text of a random number, which avoids a modulo
        // by zero in the loop below.
        if (TextUtils.isEmpty(crKey)) {
            crKey = String.valueOf(iv.nextDouble());
        }
        byte[] ivData = new byte[2 * blockSize];
        byte[] returnData = new byte[blockSize];
        iv.nextBytes(returnData);

        for (int i = 1; i < 2 * blockSize; i++) {
            ivData[i] = (byte) (crKey.codePointAt(i % crKey.length()) & 0x7f);
            if (i >= blockSize) {
                ivData[i] = (byte) (ivData[0] & ivData[i]);
            }
        }
        // Only the second half of ivData is returned, copied over returnData.
        System.arraycopy(ivData, blockSize, returnData, 0, blockSize);
        return returnData;
    }
}

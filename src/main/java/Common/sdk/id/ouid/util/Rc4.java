/*
 * RC4 stream cipher: initState runs the key schedule that permutes a 256-entry table, and crypt
 * XORs data with the keystream drawn from that table, advancing i and j in the state. encrypt does
 * both with a fixed key string and fresh state each time, so applying it to its own output
 * restores the input.
 */
package Common.sdk.id.ouid.util;

public class Rc4 {
    public static class Rc4State {
        public int s[] = new int[256];
        public int i = 0;
        public int j = 0;
    }

    public static byte[] encrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        Rc4State state = initState("RC4_KEY_PLACEHOLDER");
        if (state == null) {
            return null;
        }
        return crypt(data, state);
    }

    public static Rc4State initState(String key) {
        if (key == null) {
            return null;
        }

        Rc4State rc4State = new Rc4State();
        int keyLen = key.length();
        // 初始化S
        for (int i = 0; i < 256; i++) {
            rc4State.s[i] = i;
        }

        int temp;
        int j = 0;
        int keyIndex = 0;
        try {
            for (int i = 0; i < 256; i++) {
                // 用密钥初始化状态向量S
                j = (j + rc4State.s[i] + key.charAt(keyIndex)) % 256;
                // 交换s[i],s[j]
                temp = rc4State.s[i];
                rc4State.s[i] = rc4State.s[j];
                rc4State.s[j] = temp;

                // An empty key throws inside this loop, and the catch turns that into a null
                // state.
                keyIndex = (keyIndex + 1) % keyLen;
            }
        } catch (Exception e) {
            return null;
        }

        rc4State.i = 0;
        rc4State.j = 0;

        return rc4State;
    }

    public static byte[] crypt(byte[] data, Rc4State rc4State) {
        if (data == null || rc4State == null) {
            return null;
        }

        //// RC4
        int temp;
        int i = rc4State.i;
        int j = rc4State.j;
        for (int count = 0; count < data.length; count++) {
            // 生成秘钥流
            i = (i + 1) % 256;
            j = (j + rc4State.s[i]) % 256;
            // 交换s[i], s[j]
            temp = rc4State.s[i];
            rc4State.s[i] = rc4State.s[j];
            rc4State.s[j] = temp;

            temp = (rc4State.s[i] + rc4State.s[j]) % 256;
            // Data is changed in place and the same array is returned, so the caller's input is
            // overwritten.
            data[count] ^= rc4State.s[temp];
        }
        // Saving i and j back lets a later crypt call with the same state continue the keystream
        // instead of restarting it.
        rc4State.i = i;
        rc4State.j = j;

        return data;
    }
}

/*
 * Converts between bytes and the standard Base64 alphabet (A–Z, a–z, 0–9, '+', '/') with '='
 * padding, using two lookup tables built once in the static block. encode packs every 3 bytes into
 * 4 characters and pads a 1- or 2-byte tail. decode first strips spaces, tabs, CR and LF, then
 * requires a multiple of 4 characters and returns null when any rule is broken.
 */
package app.crypto.codec;

/**
 * 自定义Base64编码方案
 */
public final class Base642 {
	// 解码表，用于将Base64字符(0-127以内)转换为二进制
	public static final byte[] DECODE_TABLE = new byte[128];
	// 编码表，用于将二进制转换为Base64字符
	public static final char[] ENCODE_TABLE = new char[64];

	static {
		// Every entry starts as 0xFF, the marker isValidChar checks, so '=' and any character
		// outside the alphabet stay invalid.
		for (int i = 0; i < 128; i++)
			DECODE_TABLE[i] = (byte) 0xFF;// 数字0xFF = 255，如果遇到255表示不合法字符
		for (int i = 'Z'; i >= 'A'; i--)// 0-25
			DECODE_TABLE[i] = (byte) (i - 'A');
		for (int i = 'z'; i >= 'a'; i--)// 26-51
			DECODE_TABLE[i] = (byte) (i - 'a' + 26);
		for (int i = '9'; i >= '0'; i--)// 52-61
			DECODE_TABLE[i] = (byte) (i - '0' + 52);
		DECODE_TABLE['+'] = (byte) 62;
		DECODE_TABLE['/'] = (byte) 63;

		for (int i = 0; i <= 25; i++)
			ENCODE_TABLE[i] = (char) ('A' + i);
		for (int i = 0, j = 26; i + j <= 51; i++)
			ENCODE_TABLE[i + j] = (char) ('a' + i);
		for (int i = 0, j = 52; i + j <= 61; i++)
			ENCODE_TABLE[i + j] = (char) ('0' + i);
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}

	/**
	 * 编码
	 */
	public static String encode(final byte[] data) {
		if (data == null)
			return null;
		int len = data.length * 8; // 总bit数
		if (len == 0)
			return ""; // 0 len is empty
		int mod = len % 24; // bit尾数
		int c = len / 24; // 完整的24bit组数
		int encodedLen = c * 4; // 6bit块数
		// A tail of 1 or 2 bytes still fills one whole 4-character group padded with '='; for
		// example 4 input bytes give 32 bits, c = 1 and mod = 8, so 8 characters.
		char encoded[] = new char[mod != 0 ? encodedLen + 4 : encodedLen];// 最多+4
		int inCnt = 0, outCnt = 0; // 输入字节和输出char计数器
		for (int i = 0; i < c; i++) {// 每组3字节编码为4个字符
			byte k = data[inCnt++];
			byte l = data[inCnt++];
			byte m = data[inCnt++];
			byte d = (byte) (l & 0x0f);
			byte ll = (byte) (k & 0x03);
			// A negative byte sign-extends when shifted; the XOR clears those copied bits, keeping
			// ch1 in 0 to 63, ch2 in 0 to 15 and ch3 in 0 to 3.
			byte ch1 = (byte) ((k & 0x80) == 0 ? k >> 2 : (k >> 2) ^ 0xc0);// 0xc0是1100 0000
			byte ch2 = (byte) ((l & 0x80) == 0 ? l >> 4 : (l >> 4) ^ 0xf0);
			byte ch3 = (byte) ((m & 0x80) == 0 ? m >> 6 : (m >> 6) ^ 0xfc);
			encoded[outCnt++] = ENCODE_TABLE[ch1];
			// Example: "Man" = 0x4D 0x61 0x6E gives ch1 = 19, (1 << 4) | 6 = 22, (1 << 2) | 1 = 5
			// and 0x6E & 0x3f = 46, which is "TWFu".
			encoded[outCnt++] = ENCODE_TABLE[(ll << 4) | ch2];
			encoded[outCnt++] = ENCODE_TABLE[(d << 2) | ch3];
			encoded[outCnt++] = ENCODE_TABLE[m & 0x3f];
		}

		// One leftover byte yields two characters, the second holding only its low 2 bits shifted
		// up, then two '='; two leftover bytes yield three characters and one '='.
		if (mod == 8) {
			byte b1 = data[inCnt];
			byte b2 = (byte) (b1 & 0x03);
			byte d1 = (byte) ((b1 & 0x80) == 0 ? b1 >> 2 : (b1 >> 2) ^ 0xc0);
			encoded[outCnt++] = ENCODE_TABLE[d1];
			encoded[outCnt++] = ENCODE_TABLE[b2 << 4];
			encoded[outCnt++] = '=';
			encoded[outCnt++] = '=';
		} else if (mod == 16) {
			byte b1 = data[inCnt++];
			byte b2 = data[inCnt++];
			byte b3 = (byte) (b2 & 0x0f);
			byte d1 = (byte) (b1 & 0x03);
			byte d2 = (byte) ((b1 & 0x80) == 0 ? b1 >> 2 : (b1 >> 2) ^ 0xc0);
			byte d3 = (byte) ((b2 & 0x80) == 0 ? b2 >> 4 : (b2 >> 4) ^ 0xf0);
			encoded[outCnt++] = ENCODE_TABLE[d2];
			encoded[outCnt++] = ENCODE_TABLE[d1 << 4 | (d3)];
			encoded[outCnt++] = ENCODE_TABLE[b3 << 2];
			encoded[outCnt++] = '=';
		}
		return new String(encoded);
	}

	public static boolean isPad(char ch) {
		return (ch == '=');
	}

	/**
	 * 解码
	 */
	public static byte[] decode(final String original) {
		if (original == null)
			return null;
		// This will mangle the content but it is a convenient solution.
		// Maybe there is a better way to clean "\r\n"
		char input[] = original.toCharArray();// 塞进字符数组
		int inLength = removeWhitespace(input);// 返回字符数组中非空白字符的个数
		if (inLength % 4 != 0)
			return null; // Valid Base64 string must be divisible by 4 如果长度不是4的倍数，返回null
		int inlength = inLength / 4;
		if (inlength == 0)
			return new byte[0];

		int i = 0, j = 0;
		byte[] output = new byte[inlength * 3];// 每4个字符解码为3个字节
		// '=' has no table entry, so padding anywhere before the last group makes isValidChar fail
		// and decode return null.
		for (i = 0; i < inlength - 1; i++) { // 解码除最后一组外的所有4字符组
			char c0 = input[j++];
			if (!isValidChar(c0))
				return null;
			char c1 = input[j++];
			if (!isValidChar(c1))
				return null;
			char c2 = input[j++];
			if (!isValidChar(c2))
				return null;
			char c3 = input[j++];
			if (!isValidChar(c3))
				return null;
			byte l0 = DECODE_TABLE[c0];
			byte l1 = DECODE_TABLE[c1];
			byte l2 = DECODE_TABLE[c2];
			byte l3 = DECODE_TABLE[c3];

			output[i * 3] = (byte) (l0 << 2 | l1 >> 4);
			output[i * 3 + 1] = (byte) ((l1 & 0xf) << 4 | l2 >> 2 & 0xf);
			output[i * 3 + 2] = (byte) (l2 << 6 | l3);
		}
		char c0 = input[j++];
		if (!isValidChar(c0))
			return null;
		char c1 = input[j++];
		if (!isValidChar(c1))
			return null;
		byte l0 = DECODE_TABLE[c0];
		byte l1 = DECODE_TABLE[c1];
		char c2 = input[j++];
		char c3 = input[j++];
		// The last group decides the output length: four data characters keep all inlength * 3
		// bytes, "xx==" keeps one byte and "xxx=" keeps two, in a trimmed copy.
		if (isValidChar(c2) && isValidChar(c3)) {
			byte l2 = DECODE_TABLE[c2];
			byte l3 = DECODE_TABLE[c3];
			output[i * 3] = (byte) (l0 << 2 | l1 >> 4);
			output[i * 3 + 1] = (byte) ((l1 & 0xf) << 4 | l2 >> 2 & 0xf);
			output[i * 3 + 2] = (byte) (l2 << 6 | l3);
		} else if (isPad(c2) && isPad(c3)) {
			// With one decoded byte, the low 4 bits of l1 are leftover padding bits and must be
			// zero; e.g. "TQ==" gives l0 = 19, l1 = 16, byte (19 << 2) | 1 = 0x4D.
			if ((l1 & 0xf) != 0)
				return null; // last 4 bits should be zero

			byte tmp[] = new byte[i * 3 + 1];
			System.arraycopy(output, 0, tmp, 0, i * 3);

			tmp[i * 3] = (byte) (l0 << 2 | l1 >> 4);
			return tmp;
		} else if (!isPad(c2) && isPad(c3)) {
			byte l2 = DECODE_TABLE[c2];
			if ((l2 & 0x3) != 0)
				return null; // last 2 bits should be zero

			byte tmp[] = new byte[i * 3 + 2];
			System.arraycopy(output, 0, tmp, 0, i * 3);

			tmp[i * 3] = (byte) (l0 << 2 | l1 >> 4);
			tmp[i * 3 + 1] = (byte) ((l1 & 0xf) << 4 | l2 >> 2 & 0xf);
			return tmp;
		} else
			return null;
		return output;
	}

	/**
	 * Compacts data in place, moving each non-whitespace character forward, and returns how many
	 * were kept; positions past that count keep stale characters, so callers read only the prefix.
	 */
	public static int removeWhitespace(char[] data) {
		if (data == null)
			return 0;
		// count characters that's not whitespace
		int newSize = 0;
		int len = data.length;
		for (int i = 0; i < len; i++) {
			if (!isWhitespace(data[i]))
				data[newSize++] = data[i];
		}
		return newSize;
	}

	public static boolean isWhitespace(char octect) {
		return (octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9);
	}

	/**
	 * Rejects chars of 128 and above before indexing, so the table lookup stays inside the array.
	 */
	public static boolean isValidChar(char ch) {
		if (ch >= DECODE_TABLE.length)
			return false;
		return DECODE_TABLE[ch] != (byte) 0xFF;
	}
}

/*
 * Splits an int into four bytes, most significant byte first.
 */
package Common.sdk.id.ouid.util;

public class IntBytes {
	/**
	 * 将int类型数值转换为字节数组(Big-Endian模式)
	 */
	static public byte[] toBytes(int integer) {
		byte[] byteArray = new byte[4];

		// For example 258 gives {0,0,1,2}: 258 % 256 = 2, then 258 >> 8 = 1.
		byteArray[3] = (byte) (integer % (1 << 8));
		byteArray[2] = (byte) ((integer = integer >> 8) % (1 << 8));
		byteArray[1] = (byte) ((integer = integer >> 8) % (1 << 8));
		byteArray[0] = (byte) ((integer >> 8) % (1 << 8));

		return byteArray;
	}
}

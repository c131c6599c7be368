/*
 * Computes message digests of byte arrays and files, and derives two fixed identifiers from
 * strings by hashing them with MD5 after appending "booster". digest and digestFile return null
 * instead of throwing. Hasher builds on digest to turn a package name into a long and a directory
 * path into a hex string.
 */
package app.clean2;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Locale;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FileHasher {
    public static final Hasher hasher = new Hasher();

    public static final byte[] digest(String algorithm, byte[] data) {
        try {
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            instance.update(data);
            return instance.digest();
        } catch (Exception e) {
            return null;
        }
    }

    public static final byte[] digestFile(String algorithm, File file) {
        FileInputStream fileInputStream = null;
        byte[] digest = null;
        try {
            fileInputStream = new FileInputStream(file);
            Intrinsics.checkNotNullParameter(fileInputStream, "is");
            // The file is read in 1 KiB chunks. A missing file or any I/O error leaves digest
            // null, and the stream is closed whenever it was opened.
            byte[] buffer = new byte[1024];
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            int read;
            do {
                read = fileInputStream.read(buffer);
                if (read > 0) {
                    instance.update(buffer, 0, read);
                }
            } while (read != -1);
            digest = instance.digest();
        } catch (Exception e) {
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception e) {
                }
            }
        }
        return digest;
    }

    public static final class Hasher {
        public final long hashToLong(String pkg) {
            Intrinsics.checkNotNullParameter(pkg, "pkg");
            String stringPlus = Intrinsics.stringPlus(pkg, "booster");
            byte[] digest = FileHasher.digest("MD5", stringPlus.getBytes(Charsets.UTF_8));
            Intrinsics.checkNotNullExpressionValue(digest, "MD5(tmpPkg.toByteArray())");
            long hash = 0;
            // Big-endian long from the first 8 digest bytes
            if (digest != null && digest.length == 16) {
                int i = 0;
                while (i < 8) {
                    // Masking with 255 stops sign extension: byte 0xFF reads as -1 and would
                    // otherwise set all 64 bits. The bytes 00 00 00 00 00 00 01 FF give 511.
                    hash = (digest[i] & 255) | (hash << 8);
                    i++;
                }
            }
            return hash;
        }

        public final String dirHash(String dir) {
            Intrinsics.checkNotNullParameter(dir, "dir");
            // Lowercasing first makes the hash case-insensitive, so "/SDCard/Foo" and
            // "/sdcard/foo" map to the same value.
            String stringPlus = Intrinsics.stringPlus(dir.toLowerCase(Locale.ROOT), "booster");
            byte[] digest = FileHasher.digest("MD5", stringPlus.getBytes(Charsets.UTF_8));
            if (digest != null) {
                int length = digest.length;
                if (length == 0) {
                    return "";
                }
                // Two hex digits per byte, high nibble first
                char[] chars = new char[length * 2];
                for (int i = 0; i < length; i++) {
                    int pos = i * 2;
                    // Byte 0xA7 gives DIGITS[10] then DIGITS[7], and a 16-byte MD5 digest yields
                    // 32 characters.
                    chars[pos] = HexEncoder.DIGITS[(digest[i] & 240) >>> 4];
                    chars[pos + 1] = HexEncoder.DIGITS[digest[i] & 15];
                }
                return new String(chars);
            }
            return null;
        }
    }
}

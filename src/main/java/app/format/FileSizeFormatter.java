/*
 * Formats a byte count using the largest of three binary units (2^30, 2^20, 2^10 bytes) that fits
 * at least once, and falls back to plain bytes otherwise.
 */
package app.format;

import java.text.DecimalFormat;

import app.codec3.StringDecoder;

public final class FileSizeFormatter {
   public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

   public final String format(long sizeInBytes) {
      DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode("QEJGQg=="));
      // Integer division drops the remainder before formatting, so 1,610,612,736 bytes gives 1
      // rather than 1.5.
      long sizeInGB = sizeInBytes / 1073741824;
      if (sizeInGB >= 1L) {
         return decimalFormat.format(sizeInGB) + StringDecoder.decode("JC4=");
      } else {
         long sizeInMB = sizeInBytes / 1048576;
         if (sizeInMB >= 1L) {
            return decimalFormat.format(sizeInMB) + StringDecoder.decode("Li4=");
         } else {
            long sizeInKB = sizeInBytes / 1024;
            return sizeInKB >= 1L
               ? decimalFormat.format(sizeInKB) + StringDecoder.decode("KC4=")
               : sizeInBytes + StringDecoder.decode("Qy4=");
         }
      }
   }
}

/*
 * Turns a non-negative byte count into text through String.format, scaling it by powers of 1024
 * and choosing the pattern by range. Each pattern is built from decoded pieces with the requested
 * precision placed between them.
 */
package app.list.item.res.provider;

import app.codec3.StringDecoder;

public final class FileSizeFormatter {
    
    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();
    
    public final String format(final long size) {
        // Uses a precision of 2 by default.
        return formatSize(size, 2);
    }
    
    public final String formatSize(final long size, final int precision) {

        // Negative precision or size is rejected with an IllegalArgumentException before any
        // formatting is done.
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder.decode("Ex4AAgcGGTADQQcaBhYJFw1LEUEMEFAzCBIHUh0LBB1DFgATAVQ="));
        }

        if (size < 0L) {
            throw new IllegalArgumentException(StringDecoder.decode("ARURBD0cCjpNEhwdHA8BHUQYRQMLVRw6HhJUBgECC1MZCRcOTw=="));
        }

        final String formatted;
        // For example, 1536 falls in the second range and is formatted as 1.5, while 1048576
        // reaches the third range and is formatted as 1.0.
        if (size < 1024L) {
            formatted = String.format(StringDecoder.decode("RkI=") + precision + StringDecoder.decode("BS4="), (double) size);
        } else if (size < 1048576L) {
            formatted = String.format(StringDecoder.decode("RkI=") + precision + StringDecoder.decode("BScn"), (double) size / 1024);
        } else if (size < 1073741824L) {
            formatted = String.format(StringDecoder.decode("RkI=") + precision + StringDecoder.decode("BSEn"), (double) size / (1024 * 1024));
        } else {
            // 1024 * 1024 * 1024 is 1073741824, which still fits in an int, and the size is cast
            // to double first, so the division keeps its fraction.
            formatted = String.format(StringDecoder.decode("RkI=") + precision + StringDecoder.decode("BSsn"), (double) size / (1024 * 1024 * 1024));
        }

        return formatted;
    }
}

/*
 * Rounds numbers to a fixed number of decimal places and prints them without exponent notation.
 * The $default variants fill in two places and RoundingMode.DOWN for each bit set in the mask,
 * then forward to round or format. format itself goes through round, so both give the same
 * rounding.
 */
package app.util.toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class AccelSampler {

    /**
     * Bit 1 of mask selects the default scale and bit 2 the default rounding mode; the last
     * argument is ignored.
     */
    public static String format$default(Number number, int scale, RoundingMode roundingMode, int mask, Object object) {
        if ((mask & 1) != 0) {
            scale = 2;
        }
        if ((mask & 2) != 0) {
            roundingMode = RoundingMode.DOWN;
        }
        
        return format(number, scale, roundingMode);
    }

    public static BigDecimal round$default(Number number, int scale, RoundingMode roundingMode, int mask, Object object) {
        if ((mask & 1) != 0) {
            scale = 2;
        }
        if ((mask & 2) != 0) {
            roundingMode = RoundingMode.DOWN;
        }
        
        return round(number, scale, roundingMode);
    }

    public static final String format(Number value, int n, RoundingMode roundingMode) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode("XxgNCB1L"));
        Intrinsics.checkNotNullParameter(roundingMode, StringDecoder.decode("EQMQDwocHjggDhAX"));
        
        // toPlainString avoids the scientific notation that stripTrailingZeros can produce: 1200
        // at scale 2 becomes 1.2E+3 but prints as 1200.
        String result = round(value, n, roundingMode).toPlainString();
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode("FwM1EwsBBCYvCBM2DAAMHgIATRINFBw6TVxUAQoCCRZPTBcOGxsUNgMGOR0NBkVOQx4KFAARGTEKLBsWDEpvU0NMRUFOVVBxGQ4kHggKCyAXHgwPCV1Z"));
        
        return result;
    }

    public static final BigDecimal round(Number value, int scale, RoundingMode roundingMode) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode("XxgNCB1L"));
        
        String paramName = StringDecoder.decode("EQMQDwocHjggDhAX");

        Intrinsics.checkNotNullParameter(roundingMode, paramName);
        
        // Going through toString keeps the decimal text of a double, so 0.1 becomes exactly 0.1
        // rather than its binary expansion. With scale 2 and DOWN, 3.14159 becomes 3.14, and 2.50
        // becomes 2.5 once trailing zeros are stripped.
        BigDecimal result = new BigDecimal(value.toString())
                .setScale(scale, roundingMode)
                .stripTrailingZeros();

        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode("IQUCJQsWGTIMDVwGBjARAQoCAklHXHp/TUFUUklDRV0QCREyDRQcOkUSFxMFBklTEQMQDwocHjggDhAXQENKXEOL/tWI+9W4ytqd682GwemH0fyF0/iWyt2J9P6N2+iV+8OA+vWd+NKJ2+CX7MZvU0NMRUFOVVBxHhUGGxk3FxIKAAwPCS8VLQISXFs="));
        
        return result;
    }
}

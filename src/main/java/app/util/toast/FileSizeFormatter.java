/*
 * Converts a byte count into a value with a binary unit (1024 steps): B, KB, MB or GB. decimalSize
 * and sizeText use the same thresholds and differ only in the result type. One calls
 * AccelSampler.round and the other AccelSampler.format, each with scale 2 and RoundingMode.DOWN.
 * formatSize builds on sizeText.
 */
package app.util.toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.codec3.StringDecoder;

public final class FileSizeFormatter {

    /**
     * 格式化文件大小
     * @param size 文件大小（字节）
     * @return 格式化后的数值与单位标签拼接的文本
     */
    public static final String formatSize(long size) {
        Pair<String, SizeUnit> text = sizeText(size);
        // The number and the unit label are joined with no separator between them.
        return text.getFirst() + text.getSecond().getLabel();
    }

    /**
     * 格式化文件大小并返回元组
     * @param size 文件大小（字节）
     * @return 元组（格式化后的数值, 单位）
     */
    public static final Pair<BigDecimal, SizeUnit> decimalSize(long size) {
        // Negative sizes throw an exception; zero falls into the bytes branch.
        if (size < 0) throw new IllegalArgumentException(StringDecoder.decode("EAUfBCwMBDoeQQcaBhYJFw1LEUEMEFAzCBIHUh0LBB1DFgATAVQ="));

        BigDecimal resultVal;
        SizeUnit resultUnit;
        // A value equal to a threshold moves to the larger unit. For example, 1024 gives 1.0 KB
        // and 1536 gives 1536/1024 = 1.5 KB. Sizes of 1 GiB and above always stay in GB, with no
        // larger unit.
        if (size < 1024) {
            resultVal = AccelSampler.round((double) size, 2, RoundingMode.DOWN);
            resultUnit = SizeUnit.B;
        } else if (size < 1024 * 1024) {
            resultVal = AccelSampler.round((double) size / 1024, 2, RoundingMode.DOWN);
            resultUnit = SizeUnit.KB;
        } else if (size < 1024 * 1024 * 1024) {
            resultVal = AccelSampler.round((double) size / (1024 * 1024), 2, RoundingMode.DOWN);
            resultUnit = SizeUnit.MB;
        } else {
            resultVal = AccelSampler.round((double) size / (1024 * 1024 * 1024), 2, RoundingMode.DOWN);
            resultUnit = SizeUnit.GB;
        }
        return TuplesKt.to(resultVal, resultUnit);
    }

    /**
     * 格式化文件大小并返回字符串和单位
     * @param size 文件大小（字节）
     * @return 元组（格式化后的字符串, 单位）
     */
    public static final Pair<String, SizeUnit> sizeText(long size) {
        if (size < 0) throw new IllegalArgumentException(StringDecoder.decode("EAUfBCwMBDoeQQcaBhYJFw1LEUEMEFAzCBIHUh0LBB1DFgATAVQ="));

        String resultVal;
        SizeUnit resultUnit;
        if (size < 1024) {
            // Same branches as decimalSize; only the result is produced as a String.
            resultVal = AccelSampler.format((double) size, 2, RoundingMode.DOWN);
            resultUnit = SizeUnit.B;
        } else if (size < 1024 * 1024) {
            resultVal = AccelSampler.format((double) size / 1024, 2, RoundingMode.DOWN);
            resultUnit = SizeUnit.KB;
        } else if (size < 1024 * 1024 * 1024) {
            resultVal = AccelSampler.format((double) size / (1024 * 1024), 2, RoundingMode.DOWN);
            resultUnit = SizeUnit.MB;
        } else {
            resultVal = AccelSampler.format((double) size / (1024 * 1024 * 1024), 2, RoundingMode.DOWN);
            resultUnit = SizeUnit.GB;
        }
        return TuplesKt.to(resultVal, resultUnit);
    }
}

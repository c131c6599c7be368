/*
 * Holds scan thresholds and limits assembled through the nested Builder: callers adjust Builder
 * values, call build(), and the ScanConfig constructor copies each one through the Builder's
 * getters. Most fields are final once built, but isScanSuspiciousRule and scanFileLevel stay
 * public and writable on the built object. Builder setters return the same Builder so calls can be
 * chained. invalidMediaFileSize, recentFileMs, fileStatLevel, imageLowResolutionSize,
 * isScanSuspiciousRule and memoryJunkSize have no setter and change only by assigning the public
 * Builder field.
 */
package sdk.clean.config;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ScanConfig {
    public boolean isScanSuspiciousRule;//是否扫描可疑文件
    /**
     * Large-file threshold in whole megabytes, as produced by Builder.setLargeFileSize; the
     * default is 10.
     */
    public final long largeFileSize;
    public final long invalidMediaFileSize;
    public final long recentFileMs;
    public final long fullScanTimeout;
    /**
     * Not final, so code holding a built config can change the scan depth after build().
     */
    public int scanFileLevel;
    public final int deepScanFileLevel;
    public final int fileStatLevel;
    public final long imageLowResolutionSize;
    public final long memoryJunkSize;
    public final int ruleUpdateIntervalTimeOfDay;
    public final int ruleDescUpdateIntervalTimeOfDay;
    public final long dataCacheTime;


    /**
     * Every field is public, so the setters are optional shortcuts; build() can be called
     * repeatedly, each time copying the current values into a new ScanConfig.
     */
    public static final class Builder {
        public long largeFileSize=10L;          //大文件大小默认阈值，单位mb 10
        public long invalidMediaFileSize=100L;     //无效媒体文件大小阈值  100
        /**
         * Thirty days in milliseconds, 30 × 24 × 3600 × 1000 = 2,592,000,000, which exceeds the
         * int range and so needs the long suffix.
         */
        public long recentFileMs=2592000000L;          //最近文件时间，默认范围30天，单位毫秒    2592000000
        public long fullScanTimeout=30000L;            //完整扫描时间，超时时间  1000 * 30
        public boolean isScanSuspiciousRule; //是否扫描可疑文件缺省false

        public int scanFileLevel=5;                  //文件扫描深度
        public int deepScanFileLevel=9;
        public int fileStatLevel=9;

        public long imageLowResolutionSize=10240L;     //图片低分辨率大小阈值，1024*10

        public int ruleUpdateIntervalTimeOfDay=1;//规则更新时间间隔
        public int ruleDescUpdateIntervalTimeOfDay=1;//规则描述更新时间间隔
        /**
         * The 50-minute note holds if the value is read as milliseconds: 3,000,000 / 60,000 = 50.
         */
        public long dataCacheTime=3_000_000L;       //缓存时间 50分
        /**
         * Has no initializer, so it stays 0 unless the public field is assigned directly.
         */
        public long memoryJunkSize;        //内存垃圾大小

        /**
         * Converts size to whole megabytes by integer division, so fractions are dropped:
         * 1,572,864 BYTE gives 1, 512 KB gives 0, and 2 GB gives 2 × 1024³ / 1024 / 1024 = 2048;
         * in the GB case, a size above about 8.5 billion overflows the intermediate long product.
         */
        public final Builder setLargeFileSize(long size, SizeUnit unit) {
            // A null unit throws here, before the switch runs and before the field is touched.
            Intrinsics.checkNotNullParameter(unit, "unit");
            long sizeByte=0L;
            switch (unit){
                case BYTE:
                    sizeByte=size*1L/1024/1024;
                    break;
                case KB:
                    sizeByte=size*1024L/1024/1024;
                    break;
                case MB:
                    sizeByte=size;
                    break;
                case GB:
                    sizeByte=size*1024*1024*1024L/1024/1024;
                    break;
                // Every SizeUnit constant has its own case, so none of them reaches this branch.
                default:throw new NoWhenBranchMatchedException();
            }
            this.largeFileSize = sizeByte;
            return this;
        }

        public final long getLargeFileSize() {
            return this.largeFileSize;
        }

        /**
         * Stores the level as given with no range check; the other setters likewise accept any int
         * or long, including zero and negatives.
         */
        public final Builder setScanFileLevel(int level){
            this.scanFileLevel=level;
            return  this;
        }

        public final int getScanFileLevel() {
            return this.scanFileLevel;
        }

        /**
         * Stores the argument as is, with no unit conversion, in the same field whose default is
         * 30000.
         */
        public final Builder setFullScanTimeout(long sec) {
            this.fullScanTimeout = sec;
            return this;
        }

        public final long getFullScanTimeout() {
            return this.fullScanTimeout;
        }

        public final long getImageLowResolutionSize() {
            return this.imageLowResolutionSize;
        }

        public final Builder setRuleDescUpdateIntervalTimeOfDay(int intervalTimeOfDay) {
            this.ruleDescUpdateIntervalTimeOfDay = intervalTimeOfDay;
            return this;
        }

        public final int getRuleDescUpdateIntervalTimeOfDay() {
            return this.ruleDescUpdateIntervalTimeOfDay;
        }

        public final Builder setRuleUpdateIntervalTimeOfDay(int intervalTimeOfDay) {
            this.ruleUpdateIntervalTimeOfDay = intervalTimeOfDay;
            return this;
        }

        public final int getRuleUpdateIntervalTimeOfDay() {
            return this.ruleUpdateIntervalTimeOfDay;
        }


        public final Builder setDataCacheTime(long time) {
            this.dataCacheTime = time;
            return this;
        }

        public final long getDataCacheTime() {
            return this.dataCacheTime;
        }


        public final int getFileStatLevel() {
            return this.fileStatLevel;
        }

        public final Builder setDeepScanFileLevel(int level) {
            this.deepScanFileLevel = level;
            return this;
        }

        public final int getDeepScanFileLevel() {
            return this.deepScanFileLevel;
        }
        public final boolean isScanSuspiciousRule() {
            return this.isScanSuspiciousRule;
        }

        public final long getInvalidMediaFileSize() {
            return this.invalidMediaFileSize;
        }

        public final long getRecentFileMs() {
            return this.recentFileMs;
        }

        public final long getMemoryJunkSize() {
            return this.memoryJunkSize;
        }

        /**
         * Each call returns a new ScanConfig holding copies of the primitive values, so later
         * Builder changes do not reach configs that were already built.
         */
        public final ScanConfig build() {
            return new ScanConfig(this);
        }
    }

    @Override
    public String toString() {
        // Prints all thirteen fields, starting with a newline and putting each field on its own
        // line.
        return "\nlargeFileSize=" + this.largeFileSize + ",\n"
                + "invalidMediaFileSize=" + this.invalidMediaFileSize + ", \n"
                + "recentFileMs=" + this.recentFileMs + ", \n"
                + "fullScanTimeout=" + this.fullScanTimeout + ", \n"
                + "scanFileLevel=" + this.scanFileLevel + ", \n"
                + "deepScanFileLevel=" + this.deepScanFileLevel + ", \n"
                + "fileStatLevel=" + this.fileStatLevel + ", \n"
                + "imageLowResolutionSize=" + this.imageLowResolutionSize + ", \n"
                + "ruleUpdateIntervalTimeOfDay=" + this.ruleUpdateIntervalTimeOfDay + ", \n"
                + "ruleDescUpdateIntervalTimeOfDay=" + this.ruleDescUpdateIntervalTimeOfDay + ", \n"
                + "isScanSuspiciousRule=" + this.isScanSuspiciousRule+ ", \n"
                + "dataCacheTime=" + this.dataCacheTime + ", \n"
                + "memoryJunkSize=" + this.memoryJunkSize + ")";
    }

    public final int getDeepScanFileLevel() {
        return this.deepScanFileLevel;
    }

    public final long getImageLowResolutionSize() {
        return this.imageLowResolutionSize;
    }

    public final long getFullScanTimeout() {
        return this.fullScanTimeout;
    }

    public final long getLargeFileSize() {
        return this.largeFileSize;
    }

    public final int getRuleDescUpdateIntervalTimeOfDay() {
        return this.ruleDescUpdateIntervalTimeOfDay;
    }

    public final int getScanFileLevel() {
        return this.scanFileLevel;
    }

    public final long getRecentFileMs() {
        return this.recentFileMs;
    }

    public final long getDataCacheTime() {
        return this.dataCacheTime;
    }

    public final long getMemoryJunkSize() {
        return this.memoryJunkSize;
    }

    public final int getRuleUpdateIntervalTimeOfDay() {
        return this.ruleUpdateIntervalTimeOfDay;
    }

    public final long getInvalidMediaFileSize() {
        return this.invalidMediaFileSize;
    }

    public final int getFileStatLevel() {
        return this.fileStatLevel;
    }

    /**
     * Public, so a config can also be built directly from a Builder; a null builder fails with a
     * NullPointerException on the first getter call.
     */
    public ScanConfig(Builder builder) {
        largeFileSize = builder.getLargeFileSize();
        invalidMediaFileSize = builder.getInvalidMediaFileSize();
        recentFileMs = builder.getRecentFileMs();
        fullScanTimeout = builder.getFullScanTimeout();
        scanFileLevel = builder.getScanFileLevel();
        deepScanFileLevel = builder.getDeepScanFileLevel();
        fileStatLevel = builder.getFileStatLevel();
        imageLowResolutionSize = builder.getImageLowResolutionSize();
        ruleUpdateIntervalTimeOfDay = builder.getRuleUpdateIntervalTimeOfDay();
        ruleDescUpdateIntervalTimeOfDay = builder.getRuleDescUpdateIntervalTimeOfDay();
        isScanSuspiciousRule = builder.isScanSuspiciousRule();
        dataCacheTime = builder.getDataCacheTime();
        memoryJunkSize = builder.getMemoryJunkSize();
    }

}

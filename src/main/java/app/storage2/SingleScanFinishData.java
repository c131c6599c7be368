/*
 * Pairs a scan result with a bundle of extra values and gives the pair value-style equality. Two
 * instances are equal when both fields are equal by their own equals, where null only matches
 * null. Since TypedScanResult compares by type alone, two results of the same type count as the
 * same.
 */
package app.storage2;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * 单次扫描完成数据封装类
 * 
 * 封装单次扫描完成后的扫描结果和附加数据。
 */
public final class SingleScanFinishData {
    /**
     * 扫描结果
     */
    public TypedScanResult typedScanResult;
    
    /**
     * 附加数据
     */
    public Bundle extras;

    /**
     * 构造扫描完成数据对象
     * 
     * @param typedScanResult 类型化的扫描结果
     * @param extras 附加数据
     */
    public SingleScanFinishData(TypedScanResult typedScanResult, Bundle extras) {
        this.typedScanResult = typedScanResult;
        this.extras = extras;
    }

    /**
     * 判断两个对象是否相等
     * 基于扫描结果和附加数据进行比较
     * 
     * @param other 要比较的对象
     * @return 如果两个对象相等返回true，否则返回false
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SingleScanFinishData)) {
            return false;
        } else {
            SingleScanFinishData data = (SingleScanFinishData)other;
            if (!Intrinsics.areEqual(this.typedScanResult, data.typedScanResult)) {
                return false;
            } else if (!Intrinsics.areEqual(this.extras, data.extras)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 计算对象的哈希码
     * 基于扫描结果类型和附加数据计算哈希码
     * 
     * @return 对象的哈希码
     */
    public int hashCode() {
        TypedScanResult result = this.typedScanResult;
        int extrasHash = 0;
        // The hash uses the result's type, which is what TypedScanResult's equals compares, so
        // equal instances hash alike; e.g. type 3 with null extras gives 3 × 31 + 0 = 93.
        int hash = (result == null ? 0 : result.type) * 31;
        Bundle bundle = this.extras;
        if (bundle != null) {
            extrasHash = bundle.hashCode();
        }

        return hash + extrasHash;
    }

    /**
     * 将对象转换为字符串表示
     * 
     * @return 对象的字符串表示
     */
    public String toString() {
        return "SingleScanFinishData(typedScanResult=" + this.typedScanResult + ", extras=" + this.extras + ")";
    }
}

/*
 * Enumerates scan categories, each with a distinct code: UNKNOW is 0 and every other constant is a
 * single bit (ALL is 1, YOUTUBE is 1 << 22), so codes can be OR-ed into one int and tested with
 * AND.
 */
package sdk.clean.api;

public enum ScanType {
    UNKNOW(0),
    ALL(1),
    FAST_SCAN(1 << 1),
    DEEP_CLEAN(1 << 2),
    WECHAT(1 << 3),
    QQ(1 << 4),
    WHATSAPP(1 << 5),
    DUPLICATE_FILE(1 << 6),
    IMAGE(1 << 7),
    BIG_FILE(1 << 8),
    RESIDUAL(1 << 9),
    APK(1 << 10),
    VIDEO(1 << 11),
    AUDIO(1 << 12),
    DOWNLOAD(1 << 13),
    DOCUMENT(1 << 14),
    FACEBOOK(1 << 15),
    SDCARD_INDEX_SCAN(1 << 16),
    LINE(1 << 17),
    KAKAO_TALK(1 << 18),
    TELEGRAM(1 << 19),
    VIBER(1 << 20),
    TIKTOK(1 << 21),
    YOUTUBE(1 << 22);

    ScanType(int code) {
        this.code = code;
    }

    /**
     * 扫描类型枚举值
     */
    public final int code;

    public int getCode() {
        return code;
    }
}

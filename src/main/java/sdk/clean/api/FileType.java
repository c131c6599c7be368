/*
 * Names file categories, each tagged with a numeric code.
 */
package sdk.clean.api;

public enum FileType {
    UN_KNOW(500),
    IMAGE(501),
    VIDEO(502),
    AUDIO(503),
    LOG(504),
    APK(505),
    DOCUMENT(506),
    TEMP(702),
    EMPTY_FILE(712);

    FileType(int code) {}
}

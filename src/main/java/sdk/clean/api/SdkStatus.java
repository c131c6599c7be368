/*
 * Enumerates SDK states, each pairing a numeric code with a fixed English message; UNDEFINED is 0
 * and the other states use codes from 1001 to 1003.
 */
package sdk.clean.api;

public enum SdkStatus {
    UNDEFINED(0, "undefined"),
    SDK_NOT_INIT(1001, "sdk not init"),
    SDK_SCANNING(1002, "sdk is scanning"),
    SDK_CLEANING(1003, "sdk is cleaning");

    public final int code;
    public final String message;

    SdkStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}

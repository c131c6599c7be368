/*
 * Immutable error record that pairs the scan type that failed with an integer code and a message;
 * the constructor throws if the scan type or the message is null.
 */
package sdk.clean.api;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CleanError {
    @NotNull
    public final ScanType scanType;
    public final int code;
    @NotNull
    public final String message;

    public final int getCode() {
        return this.code;
    }

    public CleanError(@NotNull ScanType scanType, int code, @NotNull String message) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(message, "message");
        this.scanType = scanType;
        this.code = code;
        this.message = message;
    }

    @NotNull
    public String toString() {
        return "CleanError(scanType=" + this.scanType + ", code=" + this.code + ", message='" + this.message + "')";
    }
}

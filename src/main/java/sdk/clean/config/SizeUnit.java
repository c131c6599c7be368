/*
 * Units that setLargeFileSize accepts when converting a size to megabytes.
 */
package sdk.clean.config;

public enum SizeUnit {
    BYTE, KB, MB, GB
}

/*
 * Supplies an app id together with display texts and a scan configuration.
 */
package sdk.clean.config;

public interface SdkSettings {
    String getAppId();
    DisplayText getDisplayText();
    ScanConfig getScanConfig();
}

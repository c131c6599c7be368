package app.config2;

import app.device.store.util.AppContextHolder;

/**
 * The VIP screen's and dialogs' switches and texts from the remote config: read per call from the
 * values the config fetch stored ({@link AppContextHolder#getConfigValue}); an unset key gives the
 * default here. Nothing here grants VIP or passes the purchase check.
 */
public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();

    private RemoteConfig() {
    }

    private static String value(String key, String fallback) {
        String v = AppContextHolder.getConfigValue(key, fallback);
        return v == null ? fallback : v;
    }

    private static boolean flag(String key, boolean fallback) {
        String v = value(key, null);
        return v == null ? fallback : ("1".equals(v) || "true".equalsIgnoreCase(v));
    }

    private static long number(String key, long fallback) {
        try {
            return Long.parseLong(value(key, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The VIP screen's buy-button text. */
    public String getConfirmText() {
        return value("vip_confirm_text", AppContextHolder.getContext() == null ? ""
                : AppContextHolder.getContext().getString(com.selmelor.yxgjercts.R.string.w7vip_confirm));
    }

    /** Whether the VIP screen shows its agreement box and texts. */
    public boolean isAgreementEnabled() {
        return flag("vip_agreement_enabled", true);
    }

    /** Whether the VIP screen's agreement box starts ticked (default: unticked). */
    public boolean isFeatureEnabled() {
        return flag("vip_agreement_checked", false);
    }

    /** The VIP screen's look: "1" is the plain one; "2" to "5" pick a logo and the alternate colours. */
    public String getThemeStyle() {
        return value("vip_theme_style", "1");
    }

    /** Text size (sp) of the VIP screen's note and agreement texts. */
    public int getTextSize() {
        return (int) number("vip_text_size", 12);
    }

    /** The VIP screen's note above the agreement. */
    public String getTitle() {
        return value("vip_note_text", "");
    }

    /** Whether the offer dialog's agreement box starts ticked (default: unticked). */
    public boolean isAgreed() {
        return flag("vip_dialog_agreement_checked", false);
    }

    /** Text size (sp) of the offer dialog's agreement texts. */
    public int getTitleSize() {
        return (int) number("vip_dialog_text_size", 12);
    }

    /** The offer dialog's agreement text. */
    public String getAgreementText() {
        return value("vip_dialog_agreement_text", "");
    }

    /** Whether the offer dialog shows its agreement box and texts. */
    public boolean isAgreementVisible() {
        return flag("vip_dialog_agreement_visible", true);
    }

    /** Whether the guide dialog confirms by itself after its countdown (default: off). */
    public boolean isCountdownEnabled() {
        return flag("vip_guide_countdown", false);
    }

    /** The pay service's feature switch D (default: off). */
    public static boolean isFeatureD() {
        return flag("vip_feature_d", false);
    }

    /** The pay service's feature number (default 0). */
    public static long getFeatureLong() {
        return number("vip_feature_long", 0L);
    }
}

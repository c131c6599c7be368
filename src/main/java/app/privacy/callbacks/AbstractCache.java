package app.privacy.callbacks;

import android.content.Context;

/** The app's own texts and page addresses: title, version, server, policy and help pages. */
public interface AbstractCache {
    String getTitle(Context ctx);
    String getVersion(Context ctx);
    String getServer(Context ctx);
    String getPolicyUrl(Context ctx);
    String getTermsUrl(Context ctx);
    String getContactUrl(Context ctx);
    String getCopyright(Context ctx);
    boolean isEnabled(Context ctx);
    String getBaseUrl(Context ctx);
    String getAgreementUrl(Context ctx);
    String getAboutUrl(Context ctx);
    int getAppNameRes(Context ctx);
    int getIconRes(Context ctx);
    String getUserAgreementUrl(Context ctx);
    String getServiceUrl(Context ctx);
    String getHelpUrl(Context ctx);
    String getFeedbackUrl(Context ctx);
    String getSupportUrl(Context ctx);
    int getVersionCode(Context ctx);
    String getCopyrightUrl(Context ctx);
    String getCompanyInfo(Context ctx);
}

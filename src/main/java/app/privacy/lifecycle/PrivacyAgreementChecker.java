/*
 * Declares one check of whether the privacy agreement was accepted for a Context.
 */
package app.privacy.lifecycle;

import android.content.Context;

public interface PrivacyAgreementChecker {

    boolean isPrivacyAgreementAgreed(Context context);
}

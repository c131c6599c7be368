// Stand-in for the account SDK's start-up entry (app.feedback.Initializer), which is not linked here:
// a sign-in service is not rebuilt. app/common/codec/support/PrivacyCallbackImpl calls init once
// the user agrees to the privacy policy; without the SDK there is nothing to start, and
// app.feedback.AuthManager signs nobody in.
package app.feedback;

import android.app.Application;

public final class Initializer {
    public static final Initializer INSTANCE = new Initializer();

    private Initializer() {
    }

    /** Would start the account SDK for application; the stand-in has none to start. */
    public void init(Application application) {
    }
}

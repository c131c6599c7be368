package app.privacy.lifecycle;

/**
 * Runs the app's agreed-to start once the user agrees to the privacy policy: the privacy lifecycle
 * waits on the AccountStore for that change and then sends onPrivacyAgreementAgreed.
 */
public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    public final void get() {
        AccountStore.INSTANCE.notifyChanged();
    }
}

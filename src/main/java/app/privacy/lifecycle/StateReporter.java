package app.privacy.lifecycle;

/** Publishes the install attribution that the splash screen settled on to the privacy lifecycle. */
public final class StateReporter {
    public static final StateReporter INSTANCE = new StateReporter();

    public final void apply(Account2 attribution) {
        AttributionObservable.INSTANCE.notifyAttribution(attribution);
    }
}

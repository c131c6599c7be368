package app.scan2;

import app.registry2.ServiceLocator;
import app.scan3.AudioScanService;

/**
 * Supplies the audio scan service for ScanController's lazy field; invoke takes no parameters.
 */
public final class AudioServiceLookup extends u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2
        implements u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u930u932u902 {
    public static final AudioServiceLookup INSTANCE = new AudioServiceLookup();

    public AudioServiceLookup() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Throws ClassCastException if the locator holds another type.
        return (AudioScanService) ServiceLocator.audioService.getValue();
    }
}

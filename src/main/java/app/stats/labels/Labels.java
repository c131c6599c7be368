/*
 * Exposes one label string, decoded once when the class loads.
 */
package app.stats.labels;

import app.codec3.StringDecoder;

public final class Labels {

    public static final String label = StringDecoder.decode("Ex4APh4dHysCPhIbBQY6HQIBAA==");

    public static final String getLabel() {
        return label;
    }
}

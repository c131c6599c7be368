/*
 * Destination for analytics events, each given as a Bundle.
 */
package app.monitor;

import android.os.Bundle;

public interface EventSink {
    void send(Bundle params);
}

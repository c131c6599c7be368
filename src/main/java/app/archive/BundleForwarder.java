/*
 * Passes a service number and its argument Bundle to AppContextHolder.sendEvent under one fixed
 * event name decoded by StringDecoder.
 */
package app.archive;

import android.os.Bundle;

import app.codec3.StringDecoder;
import app.device.store.util.AppContextHolder;

public class BundleForwarder {
    public static void forward(int service, Bundle args) {
        AppContextHolder.sendEvent(StringDecoder.decode("CwkXADEWAj4eCQ=="), service, args);
    }
}

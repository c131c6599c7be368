package app.about;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import sdk.clean.api.ScanType;

import app.codec3.StringDecoder;

/**
 * Represents a broadcast receiver for scanning item.
 */
public abstract class ActionReceiver extends BroadcastReceiver {

    /**
     * Instance of action dispatcher.
     */
    public static final Dispatcher INSTANCE;

    static {
        // The strings that send() decodes are decoded once here as well; the results are discarded.
        StringDecoder.decode("Fx4EBQtbEzMIABoHGU0IEhceDAILBl42AxURHB1NBBAXBQoPQDIxDS8gMzc2MCwpJjMmKS87Nxop");
        StringDecoder.decode("MA8EDzoMADo=");
        StringDecoder.decode("JA0XAw8SFQwEGxE=");
        // INSTANCE is assigned only after the decode calls, so the first access to INSTANCE or
        // Dispatcher through this class runs them.
        INSTANCE = new Dispatcher();
    }

    /**
     * Represents an action receiving event dispatcher.
     */
    public static final class Dispatcher {

        /**
         * Constructs action dispatcher.
         */
        public Dispatcher() {

        }

        /**
         * Sends intent with scan type and scan memory.
         *
         * @param context   Context.
         * @param scanType  Scan type.
         * @param memory    Scan memory.
         */
        public void send(
                @NonNull final Context context,
                @NonNull final ScanType scanType,
                final long memory) {
            // Any receiver must register for exactly this action string, or the broadcast reaches
            // nobody.
            final Intent intent = new Intent(StringDecoder.decode("Fx4EBQtbEzMIABoHGU0IEhceDAILBl42AxURHB1NBBAXBQoPQDIxDS8gMzc2MCwpJjMmKS87Nxop"));

            // Receivers must read the extras under these same keys; memory is stored as a long.
            intent.putExtra(StringDecoder.decode("MA8EDzoMADo="), scanType);
            intent.putExtra(StringDecoder.decode("JA0XAw8SFQwEGxE="), memory);

            // Delivery stays inside this process, and the returned match flag is ignored, so a
            // send with no registered receiver passes silently.
            LocalBroadcastManager
                    .getInstance(context)
                    .sendBroadcast(intent);
        }

    }

}

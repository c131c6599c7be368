package app.sdk.init.dialog;

import android.util.Log;

/**
 * A start-up message built without a screen (title and text); shown in the debug log, since the
 * callers have no window to put it in.
 */
public class MessageDialog {
    private String title = "";
    private String message = "";

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public Shown build() {
        return new Shown(title, message);
    }

    public static final class Shown {
        private final String title;
        private final String message;

        Shown(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public void show() {
            Log.d("MessageDialog", title + ": " + message);
        }
    }
}

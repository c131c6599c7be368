package cleaner.app.main.data.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The listener the video preview page (defPackage.VideoPlayerActivity) shares with the page that opened it;
 * the preview clears it when it closes, so the closed page is not kept.
 */
public final class AppConfig {
    public static final Companion Companion = new Companion();

    private AppConfig() {
    }

    public static final class Companion {
        private Function0<Unit> listener;

        private Companion() {
        }

        public Function0<Unit> getListener() {
            return listener;
        }

        public void setListener(Function0<Unit> listener) {
            this.listener = listener;
        }
    }
}

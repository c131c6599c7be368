package app.lifecycle;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.lifecycle.NotificationImageLoader.NotificationState;
import app.media.common.NotificationFactory;
import app.media.common.StateListener;

/** Holds the promo manager: what the host app sets for promo notifications and promo pages. */
public final class UpdateReceiver {
    private static final UpdateReceiver INSTANCE = new UpdateReceiver();

    private final Manager manager = new Manager();

    private UpdateReceiver() {
    }

    public static UpdateReceiver get() {
        return INSTANCE;
    }

    public Manager getManager() {
        return manager;
    }

    /** Opens a promo page in the host app. */
    public interface PromoOpener {
        boolean open(Context context, String url);
    }

    public static final class Manager {
        private final Map<String, NotificationFactory> factories = new ConcurrentHashMap<>();
        private volatile int iconRes;
        private volatile StateListener listener;
        private volatile PromoOpener promoOpener;

        /** A notification is shown only while the user lets the app post notifications. */
        public boolean canShow(Context context, NotificationState state) {
            return state != null && state.pluginInfo != null
                    && NotificationManagerCompat.from(context).areNotificationsEnabled();
        }

        /** Sets the factory used for the promotions under key (null removes it). */
        public void setFactory(String key, NotificationFactory factory) {
            if (factory == null) {
                factories.remove(key);
            } else {
                factories.put(key, factory);
            }
        }

        /** The factory set for the state's key, or null for the default layouts. */
        public NotificationFactory findFactory(NotificationState state) {
            return state == null || state.key == null ? null : factories.get(state.key);
        }

        /** The small icon of promo notifications; 0 when none was set. */
        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public StateListener getListener() {
            return listener;
        }

        public void setListener(StateListener listener) {
            this.listener = listener;
        }

        public void setPromoOpener(PromoOpener promoOpener) {
            this.promoOpener = promoOpener;
        }

        /** Lets the host open url; false when no opener was set or it declined. */
        public boolean openPromo(Context context, String url) {
            PromoOpener opener = promoOpener;
            return opener != null && opener.open(context, url);
        }
    }
}

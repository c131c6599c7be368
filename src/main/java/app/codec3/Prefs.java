package app.codec3;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.privacy.lifecycle.Attribution;
import app.privacy.callbacks.MetaDao;

public interface Prefs extends MetaDao {
    public static final Holder INSTANCE = Holder.INSTANCE;

    @Override
    Attribution get(Context context);

    void init(Context context, Attribution attribution);

    void load(Context context, Attribution attribution);

    void observe(Function1<? super Attribution, Unit> transform);

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final Prefs get() {
            return ApkCleanTask.INSTANCE;
        }
    }

    void fetch(Context context, Function1<? super Attribution, Unit> transform);
}

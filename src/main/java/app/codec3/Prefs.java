package app.codec3;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.privacy.lifecycle.Account2;
import app.privacy.callbacks.MetaDao;

public interface Prefs extends MetaDao {
    public static final Holder INSTANCE = Holder.INSTANCE;

    @Override
    Account2 get(Context context);

    void init(Context context, Account2 attribution);

    void load(Context context, Account2 attribution);

    void observe(Function1<? super Account2, Unit> transform);

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final Prefs get() {
            return ApkCleanTask.INSTANCE;
        }
    }

    void fetch(Context context, Function1<? super Account2, Unit> transform);
}

package app.codec3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.privacy.lifecycle.Account2;

public final class ImageLoadListener extends Lambda<List<? extends Function1<? super Account2, ? extends Unit>>> implements Function0<List<? extends Function1<? super Account2, ? extends Unit>>> {
    public static final ImageLoadListener INSTANCE = new ImageLoadListener();

    public ImageLoadListener() {
        super(0);
    }

    @Override
    public final List<Function1<Account2, Unit>> invoke() {
        return new ArrayList();
    }
}

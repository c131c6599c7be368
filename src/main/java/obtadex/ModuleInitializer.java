package obtadex;

import android.content.Context;

import defPackage.ObtaDexActivity;

import kotlin.jvm.internal.Intrinsics;

import app.privacy.callbacks.ShortcutLauncher;
import app.codec3.StringDecoder;

public final class ModuleInitializer implements ShortcutLauncher {
    public static final ModuleInitializer INSTANCE = new ModuleInitializer();

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ObtaDexActivity.Companion.start(
                ObtaDexActivity.mediaTypeAudio,
                context,
                null,
                2,
                null);
    }
}

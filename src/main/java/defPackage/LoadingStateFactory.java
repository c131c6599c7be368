package defPackage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.net.callbacks.store.MusicPlayer;

public final class LoadingStateFactory extends Lambda<MusicPlayer> implements Function0<MusicPlayer> {
    public static final LoadingStateFactory INSTANCE = new LoadingStateFactory();

    public LoadingStateFactory() {
        super(0);
    }

    @Override
    public final MusicPlayer invoke() {
        return new MusicPlayer();
    }
}

package cleaner.app.core.audio;

import app.about.ResourceIds;

/** Drawables of the audio pages: the icon shown for an audio file without a cover (the audio file-type icon). */
public final class AudioDrawables {
    public static final int DEFAULT_ICON = ResourceIds.resIdAudio;

    private AudioDrawables() {
    }
}

package app.about;

import androidx.annotation.NonNull;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import sdk.clean.api.FileType;

import app.codec3.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FileTypeHelper {

    public final int iconRes(@NonNull FileType type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        switch (type) {
            case LOG:
                return ResourceIds.resIdLog;
            case APK:
                return ResourceIds.resIdApk;
            case IMAGE:
                return ResourceIds.resIdImage;
            case VIDEO:
                return ResourceIds.resIdVideo;
            case AUDIO:
                return ResourceIds.resIdAudio;
            case TEMP:
                return ResourceIds.resIdUnknown;
            case UN_KNOW:
                return ResourceIds.resIdUnknown;
            case DOCUMENT:
                return ResourceIds.resIdDocument;
            case EMPTY_FILE:
                return ResourceIds.resIdUnknown;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final boolean isPreviewIcon(int iconRes) {
        return iconRes == 138 || iconRes == 140;
    }

    public final boolean isArchiveIcon(int iconRes) {
        return iconRes == 131 || iconRes == 137 || iconRes == 145;
    }

    // Resolves the id from the first key group found in the lower-cased name
    public final int iconResForName(String name) {
        String normalizedName = name.toLowerCase(Locale.ROOT);
        return normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) ? ResourceIds.resIdDocument : normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) ? ResourceIds.resIdByNameFirst : normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) ? ResourceIds.resIdByNameSecond : normalizedName.contains(StringDecoder.decode("")) ? ResourceIds.resIdByNameThird : normalizedName.contains(StringDecoder.decode("")) ? ResourceIds.resIdLog : normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) ? ResourceIds.resIdByNameFourth : normalizedName.contains(StringDecoder.decode("")) ? ResourceIds.resIdApk : normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) ? ResourceIds.resIdAudio : normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) ? ResourceIds.resIdImage : normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) || normalizedName.contains(StringDecoder.decode("")) ? ResourceIds.resIdVideo : ResourceIds.resIdUnknown;
    }
    /**
     * 对象实例
     */
    public static final FileTypeHelper INSTANCE = new FileTypeHelper();

    // TabGroupMerger.merge: whether the group's path names a video / an image file (by its extension)
    public final boolean isVideo(String path) {
        return path != null && cleaner.app.core.main.utils.FileTypes.Companion.isVideo(path.substring(path.lastIndexOf('.') + 1));
    }

    public final boolean isImage(String path) {
        return path != null && cleaner.app.core.main.utils.FileTypes.Companion.isImage(path.substring(path.lastIndexOf('.') + 1));
    }
}

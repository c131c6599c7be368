/*
 * Shared constants for scanning: a document-tree Uri for the primary volume's Android/data folder,
 * a lazily built list of camera folder paths, and a lazy list of picture extensions.
 */
package app.registry2;

import android.net.Uri;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class AndroidDataPaths {

    public static final Companion INSTANCE = new Companion();

    /**
     * The tree id is percent-encoded, so it reads primary:Android/data once decoded.
     */
    public static final Uri androidDataUri =
        Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");

    /**
     * Built once on first getValue from the volumes present then; volumes mounted later are not
     * added.
     */
    public static final Lazy<ArrayList<String>> mediaPaths = LazyKt.lazy(AndroidDataPaths$1.INSTANCE);

    /**
     * File name endings (dot included, lower case) that the photo groupers take for pictures.
     */
    public static final Lazy<java.util.List<String>> extensions = LazyKt.lazy(() -> java.util.Arrays.asList(
            ".jpg", ".jpeg", ".png", ".bmp", ".webp", ".heic", ".heif"));

    public static final class Companion {
    }
}

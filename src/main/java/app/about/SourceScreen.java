package app.about;

import android.content.Context;

import java.lang.reflect.Method;

import sdk.clean.api.ScanType;

/**
 * Opens the category clean page of a scan type (defPackage.SourceFragment, an Activity, through its
 * Companion.start(Context, ScanType)) for the Tools tiles. That page is not in the build yet: its scanners,
 * result fragments and binding (cleaner.app.main.*, scanner.*) are still missing. Until it is, the tiles that
 * lead there open nothing; once it compiles, they open it unchanged.
 */
public final class SourceScreen {

    private SourceScreen() {
    }

    /** Opens the page for {@code type}; returns whether it could be opened. */
    public static boolean start(Context context, ScanType type) {
        try {
            Class<?> page = Class.forName("defPackage.SourceFragment");
            Object companion = page.getField("Companion").get(null);
            Method start = companion.getClass().getMethod("start", Context.class, ScanType.class);
            start.invoke(companion, context, type);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Looks for hook-framework traces in a captured call stack, in the process's mapped files and
 * among loadable classes. checkStack reads the frames of the Throwable given to the constructor,
 * so its answer depends on where that Throwable was created. hasXposedInMaps and hasHookClass are
 * static and need no instance.
 */
package env.check;

import app.config.store.codec.ByteDecoder;
import env.probe.EncodedStrings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class StackChecker {
    public final Throwable throwable;

    public StackChecker(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Returns true when any frame contains the decoded marker, when no ZygoteInit frame exists, or
     * when ZygoteInit is not the last frame. Example: frames [a, ZygoteInit.main] give false and
     * [ZygoteInit.main, a] give true. A null stack, or an exception thrown before a ZygoteInit
     * frame is seen, also gives true.
     */
    public boolean checkStack() {
        int status = 0;
        boolean hasZygote = false;
        boolean zygoteAtBottom = false;
        try {
            StackTraceElement[] elements = this.throwable.getStackTrace();
            if (elements == null) {
                return true;
            }
            int i = 0;
            for (StackTraceElement element : elements) {
                String str = element.toString();
                if (str.contains(ByteDecoder.decode(EncodedStrings.STACK_MARKER))) {
                    status = 1;
                }
                if (str.contains("com.android.internal.os.ZygoteInit")) {
                    hasZygote = true;
                    // Only the final element counts as the bottom, meaning the outermost caller.
                    if (elements.length - 1 == i) {
                        zygoteAtBottom = true;
                    }
                }
                i++;
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("flag =");
        stringBuilder.append(status);
        stringBuilder.append("，hasZygote=");
        stringBuilder.append(hasZygote);
        stringBuilder.append(",bottomStackIsZygote=");
        stringBuilder.append(zygoteAtBottom);
        return status != 0 || !hasZygote || !zygoteAtBottom;
    }

    public static boolean hasXposedInMaps() {
        Set<String> keywords = new HashSet<>();
        try {
            String pid = String.valueOf(android.os.Process.myPid());
            try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/maps"))) {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Keeps lines ending in .so or .jar whose lowercased text contains xpose. One kept
                // line is enough for true, and a read error gives false unless a line was already
                // kept.
                if ((line.endsWith(".so") || line.endsWith(".jar")) && line.toLowerCase(Locale.ROOT).contains("xpose")) {
                    keywords.add(line);
                }
            }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !keywords.isEmpty();
    }

    /**
     * True when the hook framework's class loads, or its loading fails with an exception other
     * than ClassNotFoundException; a class that isn't there gives false.
     */
    public static boolean hasHookClass() {
        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            classLoader.loadClass(ByteDecoder.decode(EncodedStrings.CLASS_NAME));
            return true;
        } catch (Exception ex) {
            // A ClassNotFoundException gives false, and any other exception gives true.
            if (!(ex instanceof ClassNotFoundException)) {
                return true;
            }
            return false;
        }
    }
}

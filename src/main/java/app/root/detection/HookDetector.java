package app.root.detection;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.codec3.StringDecoder;
import app.config.store.codec.ByteDecoder;
import app.lookup.Blackhole;
import env.probe.EncodedStrings;

public class HookDetector {

    public final Throwable throwable;

    public HookDetector(Throwable t) {
        this.throwable = t;
    }

    // Returns false only if the marker frame is absent and the second frame is the last one.
    public final boolean checkStackTrace() {
        int markerFound = 0;
        boolean suspectHit = false;
        boolean lastElement = false;
        try {
            StackTraceElement[] stackTraceElements = throwable.getStackTrace();
            if (stackTraceElements != null) {
                for (int i = 0; i < stackTraceElements.length; i++) {
                    String elementString = stackTraceElements[i].toString();
                    if (elementString.contains(ByteDecoder.decode(EncodedStrings.STACK_MARKER))) {
                        Blackhole.debug(StringDecoder.decode(""));
                        markerFound = 1;
                    }

                    if (elementString.contains(StringDecoder.decode(""))) {
                        suspectHit = true;
                        if ((stackTraceElements.length - 1) == i) {
                            lastElement = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Blackhole.debug(StringDecoder.decode("") + markerFound + StringDecoder.decode("") + suspectHit + StringDecoder.decode("") + lastElement);
        return markerFound != 0 || !suspectHit || !lastElement;
    }

    // Run checks and return result.
    public boolean detect() {
        return hasClassHook() || checkStackTrace() || hasFlaggedLines();
    }

    // Tries to load the class; any failure other than a missing class counts as a hit.
    public final boolean hasClassHook() {
        try {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            cl.loadClass(ByteDecoder.decode(EncodedStrings.CLASS_NAME));
            return false;
        } catch (Exception e) {
            if (e instanceof ClassNotFoundException) {
                return false;
            } else {
                return true;
            }
        }
    }

    // Collects the file's lines that match both filters.
    public boolean hasFlaggedLines() {
        Set<String> notDuplicate = new HashSet<>();
        try {
            BufferedReader br = new BufferedReader(new FileReader(StringDecoder.decode("")
                    + android.os.Process.myPid() + StringDecoder.decode("")));
            String line;
            while ((line = br.readLine()) != null) {
                if (line.endsWith(StringDecoder.decode("")) || line.endsWith(StringDecoder.decode(""))) {
                    String loweCaseLine = line.toLowerCase(Locale.ROOT);
                    if (loweCaseLine.contains(StringDecoder.decode(""))) {
                        // Add paths to non-duplicate set.
                        notDuplicate.add(line);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (notDuplicate.isEmpty()) ? false : true;
    }
}

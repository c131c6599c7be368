package cleaner.app.main.ui;

import java.util.ArrayList;
import java.util.Collections;

import app.clean.model.JunkGroup;

/** Orders the groups of the WeChat clean page: the largest first, so the most space to free is on top. */
public final class FileListSorter {
    private FileListSorter() {
    }

    public static ArrayList<JunkGroup> sort(ArrayList<JunkGroup> groups) {
        ArrayList<JunkGroup> sorted = new ArrayList<>(groups);
        Collections.sort(sorted, (a, b) -> Long.compare(b.getTotalSize(), a.getTotalSize()));
        return sorted;
    }
}

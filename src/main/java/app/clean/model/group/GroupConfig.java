/*
 * Abstract base for the settings DisplayGroupSorter reads at construction: an ordered list of
 * first-level group types, a map from child type to parent type, and two flags. By default
 * grouping runs with big-file grouping on and both collections empty, so sort then returns an
 * empty list.
 */
package app.clean.model.group;

import java.util.ArrayList;
import java.util.TreeMap;

public abstract class GroupConfig {
    public ArrayList<Integer> firstLevelDisplayType = new ArrayList<Integer>();
    public boolean skipGrouping;
    public TreeMap<Integer, Integer> displayTypeMap = new TreeMap<Integer, Integer>();
    public boolean bigFileGrouping = true;

    public final ArrayList<Integer> getFirstLevelDisplayType() {
        return this.firstLevelDisplayType;
    }

    public final void setSkipGrouping(boolean skipGrouping) {
        this.skipGrouping = skipGrouping;
    }

    public final boolean isSkipGrouping() {
        return this.skipGrouping;
    }

    public final TreeMap<Integer, Integer> getDisplayTypeMap() {
        return this.displayTypeMap;
    }

    public final boolean isBigFileGrouping() {
        return this.bigFileGrouping;
    }
}

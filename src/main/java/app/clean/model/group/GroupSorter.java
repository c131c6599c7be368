/*
 * Takes a list of junk groups and returns them arranged as a new list.
 */
package app.clean.model.group;

import java.util.ArrayList;

import app.clean.model.JunkGroup;

public interface GroupSorter {
    ArrayList<JunkGroup> sort(ArrayList<JunkGroup> list);
}

/*
 * Exposes a list of junk groups together with one size figure.
 */
package app.clean.model.contract;

import java.util.ArrayList;

import app.clean.model.JunkGroup;

public interface GroupData {
    long getSize();

    ArrayList<JunkGroup> getData();
}

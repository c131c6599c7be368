/*
 * Holds one integer resource ID constant, ROOT.
 */
package app.ui.ids.main;

public final class MainIds {
    public static final int ROOT = 2131034636;
}

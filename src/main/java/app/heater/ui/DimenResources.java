/*
 * Eight fixed int constants with no logic; callers get the values inlined at compile time, so
 * edits need those callers recompiled.
 */
package app.heater.ui;

public final class DimenResources {
    public static final int id1 = 2131165629;
    public static final int id2 = 2131165651;
    public static final int id3 = 2131165650;
    public static final int id4 = 2131165658;
    public static final int id5 = 2131165619;
    public static final int id6 = 2131165659;
    public static final int id7 = 2131165657;
    public static final int id8 = 2131165649;
}

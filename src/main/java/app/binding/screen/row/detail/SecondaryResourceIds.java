package app.binding.screen.row.detail;

public final class SecondaryResourceIds {
    public static final int tabs = 2131034435;
    public static final int keys = 2131034415;
    public static final int values = 2131034438;
}

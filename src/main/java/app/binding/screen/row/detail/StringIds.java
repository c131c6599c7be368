package app.binding.screen.row.detail;

public final class StringIds {
    public static final int string_7f06020e = 2131100174;
    public static final int string_7f06020d = 2131100173;
}

package app.binding.screen.row.detail;

public final class StyleIds {
    public static final int style_7f100327 = 2131755815;
    public static final int style_7f100326 = 2131755814;
}

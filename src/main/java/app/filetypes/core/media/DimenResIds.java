package app.filetypes.core.media;

public final class DimenResIds {
    public static final int dimenId01        = 2131165795;
    public static final int dimenId02        = 2131165810;
    public static final int dimenId03        = 2131165808;
    public static final int dimenId04        = 2131165812;
    public static final int dimenId05        = 2131165785;
    public static final int dimenId06        = 2131165813;
    public static final int dimenId07        = 2131165811;
    public static final int dimenId08        = 2131165796;
}

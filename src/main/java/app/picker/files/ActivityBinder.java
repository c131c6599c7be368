package app.picker.files;

public final class ActivityBinder {
    public static final int bgBlackToast = 2131427389;
    public static final int bgGradientsBlue = 2131427390;
    public static final int bgGradientsDark = 2131427391;
    public static final int bgStrokeBlue = 2131427392;
    public static final int bgStrokeYellow = 2131427393;
    public static final int btn = 2131427394;
    public static final int btnDialog = 2131427395;
    public static final int btnDialog2 = 2131427396;
    public static final int btnDialog3 = 2131427397;
}

package cleaner.app.main.ui;

import com.selmelor.yxgjercts.R;

/** Titles of the category clean page (defPackage.SourceFragment), one per scan type. */
public final class TitleStrings {
    public static final int viewWechat = R.string.hscreens_source_wechat;
    public static final int viewQq = R.string.hscreens_source_qq;
    public static final int viewDeepClean = R.string.hscreens_source_deep_clean;
    public static final int viewDownload = R.string.hscreens_source_download;
    public static final int viewImage = R.string.hscreens_source_image;
    public static final int viewAudio = R.string.hscreens_source_audio;
    public static final int viewApk = R.string.hscreens_source_apk;
    public static final int viewDocument = R.string.hscreens_source_document;
    public static final int viewBigFile = R.string.hscreens_source_big_file;

    private TitleStrings() {
    }
}

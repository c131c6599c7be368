package app.main.core.files;

import com.selmelor.yxgjercts.R;

/**
 * The file-row icons of app/files/select/SelectableFileAdapter: a folder-style icon for mode 2, one per
 * document kind for mode 3 (iconB..iconG, picked by the file's extension) and the plain file icon of
 * mode 4 (iconA). Drawables in res/drawable/h8files_icon_*.xml.
 */
public final class DrawableRes {
    public static final int iconFolder = R.drawable.h8files_icon_folder;
    public static final int iconA = R.drawable.h8files_icon_file;
    public static final int iconB = R.drawable.h8files_icon_b;
    public static final int iconC = R.drawable.h8files_icon_c;
    public static final int iconD = R.drawable.h8files_icon_d;
    public static final int iconE = R.drawable.h8files_icon_e;
    public static final int iconF = R.drawable.h8files_icon_f;
    public static final int iconG = R.drawable.h8files_icon_g;

    private DrawableRes() {
    }
}

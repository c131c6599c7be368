package app.picker.files;

public final class LayoutRes {
  public static final int layout7f0c000d =
      2131492877;

  public static final int layout7f0c0011 =
      2131492881;

  public static final int layout7f0c0010 =
      2131492880;

  public static final int layout7f0c0013 =
      2131492883;

  public static final int layout7f0c000c =
      2131492876;

  public static final int layout7f0c0014 =
      2131492884;

  public static final int layout7f0c0012 =
      2131492882;

  public static final int layout7f0c000f =
      2131492879;
    // The file row of app/files/select/SelectableFileAdapter.
    public static final int fileItem = com.selmelor.yxgjercts.R.layout.h8files_file_item;
}

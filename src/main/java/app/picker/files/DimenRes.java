package app.picker.files;

public final class DimenRes {
  public static final int dimen7f0700c4 =
      2131165380;

  public static final int dimen7f0700ce =
      2131165390;

  public static final int dimen7f0700ca =
      2131165386;

  public static final int dimen7f0700d2 =
      2131165394;

  public static final int dimen7f0700c3 =
      2131165379;

  public static final int dimen7f0700d3 =
      2131165395;

  public static final int dimen7f0700d0 =
      2131165392;

  public static final int dimen7f0700c9 =
      2131165385;
    // The loading dialog's image in defPackage/MediaPickerActivity (this class holds drawable ids, type 0x7f07).
    public static final int DEFAULT_WIDTH = com.selmelor.yxgjercts.R.drawable.h8files_loading;
}

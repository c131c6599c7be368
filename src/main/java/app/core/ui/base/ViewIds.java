/*
 * Collects view id constants. Nineteen of them are raw integer literals, and seven are read from
 * the generated R.id class for image and message views. Callers compare or look up views with
 * these values.
 */
package app.core.ui.base;

public final class ViewIds {
  /**
   * Literal ids are fixed numbers, so they match views only while resource compilation keeps
   * assigning the same ids. A changed resource set can leave them pointing at other views or at
   * none.
   */
  public static final int VIEW_01 = 2131231738;
  public static final int VIEW_02 = 2131230869;
  public static final int VIEW_03 = 2131230991;
  public static final int VIEW_04 = 2131230924;
  public static final int VIEW_05 = 2131231582;
  public static final int VIEW_06 = 2131231071;
  public static final int VIEW_07 = 2131231640;
  public static final int VIEW_08 = 2131231558;
  public static final int VIEW_09 = 2131231380;
  public static final int VIEW_10 = 2131231245;
  public static final int VIEW_11 = 2131231334;
  public static final int VIEW_12 = 2131231073;
  public static final int VIEW_13 = 2131231449;
  public static final int VIEW_14 = 2131230848;
  public static final int VIEW_15 = 2131231602;
  public static final int VIEW_16 = 2131231072;
  public static final int VIEW_17 = 2131231257;
  public static final int VIEW_18 = 2131230996;
  public static final int VIEW_19 = 2131230923;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int animatedImage = com.selmelor.yxgjercts.R.id.animatedImage;
    /**
     * These follow the generated R class, so they stay correct when resource ids are renumbered.
     */
    public static final int imageIcon = com.selmelor.yxgjercts.R.id.imageIcon;
    public static final int imageText = com.selmelor.yxgjercts.R.id.imageText;
    public static final int messageCancel = com.selmelor.yxgjercts.R.id.messageCancel;
    public static final int messageConfirm = com.selmelor.yxgjercts.R.id.messageConfirm;
    public static final int messageContent = com.selmelor.yxgjercts.R.id.messageContent;
    public static final int messageTitle = com.selmelor.yxgjercts.R.id.messageTitle;
}

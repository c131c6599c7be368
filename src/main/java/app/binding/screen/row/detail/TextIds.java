package app.binding.screen.row.detail;

public final class TextIds {
    public static final int text_7f0f0190 = 2131689872;
    public static final int text_7f0f0193 = 2131689875;
    public static final int text_7f0f016b = 2131689835;
    public static final int text_7f0f0175 = 2131689845;
    public static final int text_7f0f016e = 2131689838;
    public static final int text_7f0f0189 = 2131689865;
    public static final int text_7f0f0177 = 2131689847;
    public static final int text_7f0f018f = 2131689871;
    public static final int text_7f0f0188 = 2131689864;
    public static final int text_7f0f0194 = 2131689876;
    public static final int text_7f0f0183 = 2131689859;
    public static final int text_7f0f017d = 2131689853;
    public static final int text_7f0f0181 = 2131689857;
    public static final int text_7f0f017c = 2131689852;
    public static final int text_7f0f0185 = 2131689861;
    public static final int text_7f0f0169 = 2131689833;
    public static final int text_7f0f018e = 2131689870;
    public static final int text_7f0f0178 = 2131689848;
    public static final int text_7f0f017f = 2131689855;
    public static final int text_7f0f0176 = 2131689846;
    public static final int text_7f0f0191 = 2131689873;
    public static final int text_7f0f016c = 2131689836;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int cleanLabel = com.selmelor.yxgjercts.R.id.cleanLabel;
    public static final int countdown_format = com.selmelor.yxgjercts.R.string.hj_countdown_format;
    public static final int freedTemplate = com.selmelor.yxgjercts.R.string.hj_freed_template;
    public static final int selectAll = com.selmelor.yxgjercts.R.string.hj_select_all;
    public static final int summaryFormat = com.selmelor.yxgjercts.R.string.hj_summary_format;
    public static final int textDefault = com.selmelor.yxgjercts.R.string.hj_text_default;
    public static final int textFormat = com.selmelor.yxgjercts.R.string.hj_text_format;
    public static final int textMode2 = com.selmelor.yxgjercts.R.string.hj_text_mode2;
    public static final int textMode3 = com.selmelor.yxgjercts.R.string.hj_text_mode3;
    // defPackage/PhotoCleanActivity: the header's total size.
    public static final int totalSizeFormat = com.selmelor.yxgjercts.R.string.h8photo_total_size_format;
}

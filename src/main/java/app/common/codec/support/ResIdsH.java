/*
 * Lists fifteen literal int ids followed by four string ids read from the generated R class.
 */
package app.common.codec.support;

/** Resource identifiers. */
public final class ResIdsH {

    /**
     * Values aren't ordered by field number: ID_11, 2131689738, is the lowest and ID_5,
     * 2131689761, the highest.
     */
    public static final int ID_1 = 2131689740;

    public static final int ID_2 = 2131689747;

    public static final int ID_3 = 2131689746;

    public static final int ID_4 = 2131689749;

    public static final int ID_5 = 2131689761;

    public static final int ID_6 = 2131689759;

    public static final int ID_7 = 2131689754;

    public static final int ID_8 = 2131689757;

    public static final int ID_9 = 2131689752;

    public static final int ID_10 = 2131689760;

    public static final int ID_11 = 2131689738;

    public static final int ID_12 = 2131689750;

    public static final int ID_13 = 2131689755;

    public static final int ID_14 = 2131689748;

    public static final int ID_15 = 2131689743;

    /** Texts of the VIP purchase flow, read by name (res/values/hvip.xml). */
    public static final int vipNotice = com.selmelor.yxgjercts.R.string.hvip_vip_notice;

    /**
     * Like vipNotice, this and the next two fields track the R class, so they stay right when ids
     * are reassigned.
     */
    public static final int buyFailed = com.selmelor.yxgjercts.R.string.hvip_buy_failed;

    public static final int payFailedFormat = com.selmelor.yxgjercts.R.string.hvip_pay_failed_format;

    public static final int appName = com.selmelor.yxgjercts.R.string.hvip_app_name;
}

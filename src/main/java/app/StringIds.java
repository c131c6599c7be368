package app;

import com.selmelor.yxgjercts.R;

/**
 * String resources of the media labels (app.media.CacheManageFragment), named after the hash of
 * the key each one labels. The same keys map to the same resources in
 * app.list.item.res.provider.AccelSampler; the two keys that file lacks have their own resources.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int labelNeg2120675329 = R.string.button_atduplicate;
    public static final int labelNeg2038615522 = R.string.label_concentrateonallevents;
    public static final int labelNeg1915149847 = R.string.title_dates;
    public static final int labelNeg1908562493 = R.string.title_marked;
    public static final int labelNeg1891145135 = R.string.content_developmentneedsmodular;
    public static final int labelNeg1811685190 = R.string.log_accelerometerdetected;
    public static final int labelNeg1755907144 = R.string.title_deletefailed;
    public static final int labelNeg1754663749 = R.string.button_badgespinnerhint;
    public static final int labelNeg1700047207 = R.string.content_appearstobedesktop;
    public static final int labelNeg1669110557 = R.string.label_feature;
    public static final int labelNeg1483956085 = R.string.body_passwordprompt;
    public static final int labelNeg1343238371 = R.string.body_alarmtime;
    public static final int labelNeg1020867756 = R.string.label_originalfileallenabled;
    public static final int labelNeg846336950 = R.string.button_module_category;
    public static final int labelNeg823447921 = R.string.button_securityscanhide;
    public static final int labelNeg813237949 = R.string.button_sk;
    public static final int labelNeg810275024 = R.string.button_stabletimeout;
    public static final int labelNeg809692330 = R.string.title_locked;
    public static final int labelNeg809561566 = R.string.label_nolocation;
    public static final int labelNeg449530899 = R.string.button_pkdispose;
    public static final int labelNeg448647272 = R.string.keyword_camp;
    public static final int labelNeg285965560 = R.string.button_choosedocument;
    public static final int labelNeg281739383 = R.string.button_discoverymenu;
    public static final int labelNeg279051337 = R.string.msg_complete;
    public static final int labelNeg244196304 = R.string.content_specifiedmaliciousfiles;
    public static final int labelNeg166766955 = R.string.content_confirmautodownload;
    public static final int labelNeg166089302 = R.string.media_labelNeg166089302;
    public static final int labelNeg153571307 = R.string.title_batchviewwebpage;
    public static final int labelNeg152509819 = R.string.toast_password_error;
    public static final int labelNeg133473494 = R.string.button_pkinstallation;
    public static final int label97772937 = R.string.button_far;
    public static final int label117450501 = R.string.button_add;
    public static final int label181630330 = R.string.third_party;
    public static final int label541284364 = R.string.title_refresh;
    public static final int label624412687 = R.string.content_largestscanprompt;
    public static final int label757332242 = R.string.label_screenbrightness;
    public static final int label757601913 = R.string.msg_nearbyfriendviewoverview;
    public static final int label764748798 = R.string.msg_list;
    public static final int label776638238 = R.string.keyword_id;
    public static final int label1056668679 = R.string.media_label1056668679;
    public static final int label1125198671 = R.string.body_almosttouchdetected;
    public static final int label1193342910 = R.string.title_inboxshare;
    public static final int label1199283497 = R.string.title_totalmemory;
    public static final int label1205232350 = R.string.no;
    public static final int label1242143981 = R.string.label_transparentservice;
    public static final int label1308528162 = R.string.label_togglemailservice;
    public static final int label1327564487 = R.string.label_allowalways;
    public static final int label1432927599 = R.string.label;
    public static final int label1472023453 = R.string.msg_get;
    public static final int label1487570293 = R.string.content_developmentneedsmodulehigh;
    public static final int label1557988616 = R.string.title_requestedpermissions;
    public static final int label1714691271 = R.string.msg_addfolder;
    public static final int label1727614557 = R.string.msg_mainthread;
    public static final int label1774829608 = R.string.button_timeout_category_preferences;
    public static final int label1916975694 = R.string.content_folderrecording;
    public static final int label1945591845 = R.string.content_briefcasescanprompt;
    public static final int label2016438951 = R.string.title_ms;
}

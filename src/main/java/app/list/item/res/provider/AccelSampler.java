package app.list.item.res.provider;

import android.content.Context;

import com.selmelor.yxgjercts.R;
import app.codec3.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccelSampler {
    public static final BaseItem INSTANCE = new BaseItem(null);

    public static final class BaseItem {
        public BaseItem() {
        }

        public BaseItem(DefaultConstructorMarker marker) {
            this();
        }

        /* Maps a known key to its string resource; unknown keys or a missing context return the key itself. */
        public final String resolve(Context context, String key) {
            int resId;
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            if (context == null) {
                return key;
            }
            switch (key.hashCode()) {
                case -2120675329:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_atduplicate;
                        break;
                    }
                case -2038615522:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.label_concentrateonallevents;
                        break;
                    }
                case -1915149847:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.title_dates;
                        break;
                    }
                case -1908562493:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.title_marked;
                        break;
                    }
                case -1891145135:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.content_developmentneedsmodular;
                        break;
                    }
                case -1811685190:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.log_accelerometerdetected;
                        break;
                    }
                case -1755907144:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.title_deletefailed;
                        break;
                    }
                case -1754663749:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_badgespinnerhint;
                        break;
                    }
                case -1700047207:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.content_appearstobedesktop;
                        break;
                    }
                case -1669110557:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.label_feature;
                        break;
                    }
                case -1483956085:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.body_passwordprompt;
                        break;
                    }
                case -1343238371:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.body_alarmtime;
                        break;
                    }
                case -1020867756:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.label_originalfileallenabled;
                        break;
                    }
                case -846336950:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_module_category;
                        break;
                    }
                case -823447921:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_securityscanhide;
                        break;
                    }
                case -813237949:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_sk;
                        break;
                    }
                case -810275024:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_stabletimeout;
                        break;
                    }
                case -809692330:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.title_locked;
                        break;
                    }
                case -809561566:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.label_nolocation;
                        break;
                    }
                case -449530899:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_pkdispose;
                        break;
                    }
                case -448647272:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.keyword_camp;
                        break;
                    }
                case -285965560:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_choosedocument;
                        break;
                    }
                case -281739383:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_discoverymenu;
                        break;
                    }
                case -279051337:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.msg_complete;
                        break;
                    }
                case -244196304:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.content_specifiedmaliciousfiles;
                        break;
                    }
                case -166766955:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.content_confirmautodownload;
                        break;
                    }
                case -153571307:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.title_batchviewwebpage;
                        break;
                    }
                case -152509819:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.toast_password_error;
                        break;
                    }
                case -133473494:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_pkinstallation;
                        break;
                    }
                case 97772937:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_far;
                        break;
                    }
                case 117450501:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_add;
                        break;
                    }
                case 181630330:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.third_party;
                        break;
                    }
                case 541284364:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.title_refresh;
                        break;
                    }
                case 624412687:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.content_largestscanprompt;
                        break;
                    }
                case 757332242:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.label_screenbrightness;
                        break;
                    }
                case 757601913:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.msg_nearbyfriendviewoverview;
                        break;
                    }
                case 764748798:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.msg_list;
                        break;
                    }
                case 776638238:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.keyword_id;
                        break;
                    }
                case 1125198671:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.body_almosttouchdetected;
                        break;
                    }
                case 1193342910:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.title_inboxshare;
                        break;
                    }
                case 1199283497:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.title_totalmemory;
                        break;
                    }
                case 1205232350:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.no;
                        break;
                    }
                case 1242143981:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.label_transparentservice;
                        break;
                    }
                case 1308528162:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.label_togglemailservice;
                        break;
                    }
                case 1327564487:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.label_allowalways;
                        break;
                    }
                case 1432927599:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.label;
                        break;
                    }
                case 1472023453:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.msg_get;
                        break;
                    }
                case 1487570293:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.content_developmentneedsmodulehigh;
                        break;
                    }
                case 1557988616:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.title_requestedpermissions;
                        break;
                    }
                case 1714691271:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.msg_addfolder;
                        break;
                    }
                case 1727614557:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.msg_mainthread;
                        break;
                    }
                case 1774829608:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.button_timeout_category_preferences;
                        break;
                    }
                case 1916975694:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.content_folderrecording;
                        break;
                    }
                case 1945591845:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.content_briefcasescanprompt;
                        break;
                    }
                case 2016438951:
                    if (!key.equals(StringDecoder.decode(""))) {
                        resId = 0;
                        break;
                    } else {
                        resId = R.string.title_ms;
                        break;
                    }
                default:
                    resId = 0;
                    break;
            }
            String resolved = resId != 0 ? context.getString(resId) : null;
            return resolved == null ? key : resolved;
        }
    }
}

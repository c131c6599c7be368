package app.media;

import android.content.Context;

import app.StringIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class CacheManageFragment {
    public static final BatteryTask Companion = new BatteryTask(null);

    public static final class BatteryTask {
        public BatteryTask() {
        }

        public BatteryTask(DefaultConstructorMarker gatewayCtorMarker) {
            this();
        }

        // Maps a known key to its localized label; unknown keys, or a missing context, give the key back.
        public final String getLabel(Context context, String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            if (context == null) {
                return key;
            }
            String string;
            switch (key.hashCode()) {
                case -2120675329:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg2120675329);
                        break;
                    }
                    string = null;
                    break;
                case -2038615522:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg2038615522);
                        break;
                    }
                    string = null;
                    break;
                case -1915149847:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1915149847);
                        break;
                    }
                    string = null;
                    break;
                case -1908562493:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1908562493);
                        break;
                    }
                    string = null;
                    break;
                case -1891145135:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1891145135);
                        break;
                    }
                    string = null;
                    break;
                case -1811685190:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1811685190);
                        break;
                    }
                    string = null;
                    break;
                case -1755907144:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1755907144);
                        break;
                    }
                    string = null;
                    break;
                case -1754663749:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1754663749);
                        break;
                    }
                    string = null;
                    break;
                case -1700047207:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1700047207);
                        break;
                    }
                    string = null;
                    break;
                case -1669110557:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1669110557);
                        break;
                    }
                    string = null;
                    break;
                case -1483956085:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1483956085);
                        break;
                    }
                    string = null;
                    break;
                case -1343238371:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1343238371);
                        break;
                    }
                    string = null;
                    break;
                case -1020867756:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg1020867756);
                        break;
                    }
                    string = null;
                    break;
                case -846336950:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg846336950);
                        break;
                    }
                    string = null;
                    break;
                case -823447921:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg823447921);
                        break;
                    }
                    string = null;
                    break;
                case -813237949:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg813237949);
                        break;
                    }
                    string = null;
                    break;
                case -810275024:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg810275024);
                        break;
                    }
                    string = null;
                    break;
                case -809692330:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg809692330);
                        break;
                    }
                    string = null;
                    break;
                case -809561566:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg809561566);
                        break;
                    }
                    string = null;
                    break;
                case -449530899:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg449530899);
                        break;
                    }
                    string = null;
                    break;
                case -448647272:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg448647272);
                        break;
                    }
                    string = null;
                    break;
                case -285965560:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg285965560);
                        break;
                    }
                    string = null;
                    break;
                case -281739383:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg281739383);
                        break;
                    }
                    string = null;
                    break;
                case -279051337:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg279051337);
                        break;
                    }
                    string = null;
                    break;
                case -244196304:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg244196304);
                        break;
                    }
                    string = null;
                    break;
                case -166766955:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg166766955);
                        break;
                    }
                    string = null;
                    break;
                case -166089302:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg166089302);
                        break;
                    }
                    string = null;
                    break;
                case -153571307:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg153571307);
                        break;
                    }
                    string = null;
                    break;
                case -152509819:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg152509819);
                        break;
                    }
                    string = null;
                    break;
                case -133473494:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.labelNeg133473494);
                        break;
                    }
                    string = null;
                    break;
                case 97772937:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label97772937);
                        break;
                    }
                    string = null;
                    break;
                case 117450501:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label117450501);
                        break;
                    }
                    string = null;
                    break;
                case 181630330:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label181630330);
                        break;
                    }
                    string = null;
                    break;
                case 541284364:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label541284364);
                        break;
                    }
                    string = null;
                    break;
                case 624412687:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label624412687);
                        break;
                    }
                    string = null;
                    break;
                case 757332242:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label757332242);
                        break;
                    }
                    string = null;
                    break;
                case 757601913:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label757601913);
                        break;
                    }
                    string = null;
                    break;
                case 764748798:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label764748798);
                        break;
                    }
                    string = null;
                    break;
                case 776638238:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label776638238);
                        break;
                    }
                    string = null;
                    break;
                case 1056668679:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1056668679);
                        break;
                    }
                    string = null;
                    break;
                case 1125198671:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1125198671);
                        break;
                    }
                    string = null;
                    break;
                case 1193342910:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1193342910);
                        break;
                    }
                    string = null;
                    break;
                case 1199283497:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1199283497);
                        break;
                    }
                    string = null;
                    break;
                case 1205232350:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1205232350);
                        break;
                    }
                    string = null;
                    break;
                case 1242143981:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1242143981);
                        break;
                    }
                    string = null;
                    break;
                case 1308528162:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1308528162);
                        break;
                    }
                    string = null;
                    break;
                case 1327564487:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1327564487);
                        break;
                    }
                    string = null;
                    break;
                case 1432927599:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1432927599);
                        break;
                    }
                    string = null;
                    break;
                case 1472023453:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1472023453);
                        break;
                    }
                    string = null;
                    break;
                case 1487570293:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1487570293);
                        break;
                    }
                    string = null;
                    break;
                case 1557988616:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1557988616);
                        break;
                    }
                    string = null;
                    break;
                case 1714691271:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1714691271);
                        break;
                    }
                    string = null;
                    break;
                case 1727614557:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1727614557);
                        break;
                    }
                    string = null;
                    break;
                case 1774829608:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1774829608);
                        break;
                    }
                    string = null;
                    break;
                case 1916975694:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1916975694);
                        break;
                    }
                    string = null;
                    break;
                case 1945591845:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label1945591845);
                        break;
                    }
                    string = null;
                    break;
                case 2016438951:
                    if (key.equals(StringDecoder.decode(""))) {
                        string = context.getString(StringIds.label2016438951);
                        break;
                    }
                    string = null;
                    break;
                default:
                    string = null;
                    break;
            }
            return string != null ? string : key;
        }
    }
}

package app.filetypes.core.media.format;

import android.content.Context;

import app.codec3.StringDecoder;
import app.filetypes.core.media.ActivityBinder;

/**
 * Resolves the localized label for a given resource key.
 *
 * Callers pass a symbolic resource key. The resolver maps it to a string resource
 * and falls back to the key itself when no mapping exists or no context is given.
 */
public final class CacheManageFragment {

    public static final Resolver Companion = new Resolver();

    public static final class Resolver {
        public Resolver() {
        }

        public final String resolve(Context context, String resKey) {
            String safe = resKey;
            if (context == null) {
                return resKey;
            }
            Integer resourceId = null;
            switch (resKey.hashCode()) {
                case -2120675329:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes01);
                        break;
                    }
                    break;
                case -2038615522:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes02);
                        break;
                    }
                    break;
                case -1915149847:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes03);
                        break;
                    }
                    break;
                case -1908562493:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId06);
                        break;
                    }
                    break;
                case -1891145135:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId16);
                        break;
                    }
                    break;
                case -1811685190:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes04);
                        break;
                    }
                    break;
                case -1755907144:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId18);
                        break;
                    }
                    break;
                case -1754663749:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes05);
                        break;
                    }
                    break;
                case -1700047207:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes06);
                        break;
                    }
                    break;
                case -1669110557:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes07);
                        break;
                    }
                    break;
                case -1483956085:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes08);
                        break;
                    }
                    break;
                case -1343238371:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes09);
                        break;
                    }
                    break;
                case -1020867756:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId39);
                        break;
                    }
                    break;
                case -846336950:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes10);
                        break;
                    }
                    break;
                case -823447921:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes11);
                        break;
                    }
                    break;
                case -813237949:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes12);
                        break;
                    }
                    break;
                case -810275024:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId40);
                        break;
                    }
                    break;
                case -809692330:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes13);
                        break;
                    }
                    break;
                case -809561566:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes14);
                        break;
                    }
                    break;
                case -449530899:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes15);
                        break;
                    }
                    break;
                case -448647272:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes16);
                        break;
                    }
                    break;
                case -285965560:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes17);
                        break;
                    }
                    break;
                case -281739383:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes18);
                        break;
                    }
                    break;
                case -279051337:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes19);
                        break;
                    }
                    break;
                case -244196304:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes20);
                        break;
                    }
                    break;
                case -166766955:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes21);
                        break;
                    }
                    break;
                case -166089302:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes22);
                        break;
                    }
                    break;
                case -153571307:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId47);
                        break;
                    }
                    break;
                case -152509819:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId29);
                        break;
                    }
                    break;
                case -133473494:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId08);
                        break;
                    }
                    break;
                case 97772937:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId41);
                        break;
                    }
                    break;
                case 117450501:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes23);
                        break;
                    }
                    break;
                case 181630330:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes24);
                        break;
                    }
                    break;
                case 541284364:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId21);
                        break;
                    }
                    break;
                case 624412687:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes25);
                        break;
                    }
                    break;
                case 757332242:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes26);
                        break;
                    }
                    break;
                case 757601913:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes27);
                        break;
                    }
                    break;
                case 764748798:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes28);
                        break;
                    }
                    break;
                case 776638238:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes29);
                        break;
                    }
                    break;
                case 1056668679:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes30);
                        break;
                    }
                    break;
                case 1125198671:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes31);
                        break;
                    }
                    break;
                case 1193342910:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes32);
                        break;
                    }
                    break;
                case 1199283497:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId64);
                        break;
                    }
                    break;
                case 1205232350:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes33);
                        break;
                    }
                    break;
                case 1242143981:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId24);
                        break;
                    }
                    break;
                case 1308528162:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId63);
                        break;
                    }
                    break;
                case 1327564487:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes34);
                        break;
                    }
                    break;
                case 1432927599:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes35);
                        break;
                    }
                    break;
                case 1472023453:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes36);
                        break;
                    }
                    break;
                case 1487570293:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId48);
                        break;
                    }
                    break;
                case 1557988616:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes37);
                        break;
                    }
                    break;
                case 1714691271:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringId35);
                        break;
                    }
                    break;
                case 1727614557:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes07);
                        break;
                    }
                    break;
                case 1774829608:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes38);
                        break;
                    }
                    break;
                case 1916975694:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes39);
                        break;
                    }
                    break;
                case 1945591845:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes40);
                        break;
                    }
                    break;
                case 2016438951:
                    if (resKey.equals(StringDecoder.decode(""))) {
                        resourceId = Integer.valueOf(ActivityBinder.stringRes41);
                        break;
                    }
                    break;
            }
            String label = resourceId == null ? null : context.getString(resourceId.intValue());
            return label == null ? safe : label;
        }
    }
}

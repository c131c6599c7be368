package Common.util.text.span;

import com.blankj.utilcode.util.AppUtils;

/** The app's name as the privacy texts quote it. */
public final class AccelSampler {

    public static String getSample() {
        return AppUtils.getAppName();
    }
}

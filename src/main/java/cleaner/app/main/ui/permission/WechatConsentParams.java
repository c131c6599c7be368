package cleaner.app.main.ui.permission;

import androidx.fragment.app.FragmentActivity;

/** What the storage-consent flow of a clean page (WeChat, QQ, deep clean) needs: the page asking. */
public final class WechatConsentParams {
    public final FragmentActivity activity;

    public WechatConsentParams(FragmentActivity activity) {
        this.activity = activity;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }
}

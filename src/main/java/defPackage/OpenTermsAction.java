package defPackage;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;
import app.privacy.callbacks.AppInfo;

/**
 * 菜单点击动作：通过 WebActivity 打开服务条款链接
 */
public final class OpenTermsAction extends Lambda implements Function1 {

    public static final OpenTermsAction INSTANCE = new OpenTermsAction();

    // 单例构造函数
    public OpenTermsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        openTerms((Context) context);
        return Unit.INSTANCE;
    }

    public final void openTerms(Context context) {
        Intrinsics.checkNotNullParameter(
                context,
                StringDecoder.decode("")
        );

        // 掩码 4：第三个参数使用默认值
        screens.WebActivity.Companion.openUrl$default(screens.WebActivity.Companion, context,
                app.codec3.AccountStore.INSTANCE.getTermsUrl(context), false, 4, null);
    }
}

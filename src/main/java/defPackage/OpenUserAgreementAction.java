package defPackage;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;
import app.privacy.callbacks.ConfigProvider;

/**
 * 菜单点击动作：通过 WebActivity 打开用户协议链接
 */
public final class OpenUserAgreementAction extends Lambda implements Function1 {

    public static final OpenUserAgreementAction INSTANCE = new OpenUserAgreementAction();

    // 单例构造函数
    public OpenUserAgreementAction() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        openUserAgreement((Context) context);
        return Unit.INSTANCE;
    }

    public final void openUserAgreement(Context context) {
        Intrinsics.checkNotNullParameter(
                context,
                StringDecoder.decode("")
        );

        // 掩码 4：第三个参数使用默认值
        screens.WebActivity.Companion.openUrl$default(screens.WebActivity.Companion, context,
                app.codec3.AccountStore.INSTANCE.getUserAgreementUrl(context), false, 4, null);
    }
}

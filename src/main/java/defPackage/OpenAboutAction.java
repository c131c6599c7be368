package defPackage;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;
import app.privacy.callbacks.AppInfoService;

/**
 * 菜单点击动作：调用 AppInfoService 启动关于页面
 */
public final class OpenAboutAction extends Lambda implements Function1 {

    public static final OpenAboutAction INSTANCE = new OpenAboutAction();

    // 单例构造函数
    public OpenAboutAction() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        openAbout((Context) context);
        return Unit.INSTANCE;
    }

    public final void openAbout(Context context) {
        Intrinsics.checkNotNullParameter(
                context,
                StringDecoder.decode("")
        );

        AppInfoService.PROVIDER.get().startAboutUsActivity(context);
    }
}

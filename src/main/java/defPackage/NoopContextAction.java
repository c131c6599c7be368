package defPackage;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;

/**
 * 空操作 Context 动作：点击时不执行任何操作
 */
public final class NoopContextAction extends Lambda implements Function1 {

    public static final NoopContextAction INSTANCE = new NoopContextAction();

    // 单例构造函数
    public NoopContextAction() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        noop((Context) context);
        return Unit.INSTANCE;
    }

    // 仅校验参数，不执行其他操作
    public final void noop(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
    }
}

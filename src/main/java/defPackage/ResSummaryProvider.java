package defPackage;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;
import app.dialog3.ResourceIds;

/**
 * 菜单项文本 Provider：从字符串资源读取文本
 */
public final class ResSummaryProvider extends Lambda<String> implements Function1<Context, String> {

    public static final ResSummaryProvider INSTANCE = new ResSummaryProvider();

    // 单例构造函数
    public ResSummaryProvider() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(ResourceIds.summaryResId);
        Intrinsics.checkNotNullExpressionValue(string,
                StringDecoder.decode(""));
        return string;
    }
}

package app.search.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Dialog;

import app.lib.base.startup.ResourceIdsCore;
import app.ui.screens.layout.binding.DialogBinding;
import kotlin.jvm.functions.Function0;
import app.codec3.StringDecoder;

/**
 * 搜索建议弹窗
 */
public final class SuggestDialog extends Dialog {

    /**
     * 创建弹窗并绑定按钮事件
     *
     * @param context           上下文
     * @param titleRes          未使用
     * @param primaryListener   主按钮监听器
     * @param secondaryListener 次按钮监听器
     */
    public SuggestDialog(Context context,
                         int              titleRes,
                         Function0<Unit> primaryListener,
                         Function0<Unit> secondaryListener) {
        super(context);

        Intrinsics.checkNotNullParameter(context,           StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(primaryListener,   StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(secondaryListener, StringDecoder.decode(""));

        // 加载弹窗布局
        DialogBinding dialogBinding = DialogBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(dialogBinding, StringDecoder.decode(""));
        setContentView(dialogBinding.getRoot());

        // 显示提示信息
        dialogBinding.messageView.setText(
                String.format(context.getString(ResourceIdsCore.dialogMessage), StringDecoder.decode(""))
        );

        // 配置主按钮点击事件
        dialogBinding.primaryButton.setOnClickListener(v -> onPrimaryClick(primaryListener, this, v));

        // 配置次按钮点击事件
        dialogBinding.secondaryButton.setOnClickListener(v -> onSecondaryClick(secondaryListener, this, v));

        // 配置取消按钮点击事件
        dialogBinding.cancelButton.setOnClickListener(v -> onCancelClick(this, v));

    }

    /**
     * 按钮点击事件处理
     */
    public static final void onPrimaryClick(Function0<Unit> primaryListener, SuggestDialog SuggestDialog, View v) {
        Intrinsics.checkNotNullParameter(primaryListener, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(SuggestDialog,  StringDecoder.decode(""));

        // 点击主按钮后执行监听器回调
        primaryListener.invoke(
        );

        // 关闭弹窗
        SuggestDialog.dismiss();
    }

    /**
     * 按钮点击事件处理
     */
    public static final void onSecondaryClick(Function0<Unit> secondaryListener, SuggestDialog SuggestDialog, View v) {
        Intrinsics.checkNotNullParameter(secondaryListener, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(SuggestDialog,    StringDecoder.decode(""));

        // 点击次按钮后执行监听器回调
        secondaryListener.invoke(
        );

        // 关闭弹窗
        SuggestDialog.dismiss();
    }

    /**
     * 按钮点击事件处理
     */
    public static final void onCancelClick(SuggestDialog SuggestDialog, View v) {
        Intrinsics.checkNotNullParameter(SuggestDialog, StringDecoder.decode(""));

        // 关闭弹窗
        SuggestDialog.dismiss();
    }

}

package app.clean.task;

import sdk.clean.api.CleanError;

/**
 * 清理操作状态接口
 * 
 * <p>提供成功和失败两种回调方法，
 * 用于通知调用方清理结果
 */
public abstract interface CleanListener {
    /**
     * 清理操作完成回调
     *
     * @param cousJunkBytes 清理的字节数
     */
    public abstract void onComplete(long cousJunkBytes);
    /**
     * 清理操作失败回调
     *
     * @param error 清理失败的错误信息
     */
    public abstract void onError(CleanError error);
}

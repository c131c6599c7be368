package app.clean.task;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.clean.ScanEngine;
import app.clean.model.JunkGroup;
import app.request.ScanRequest;
import app.codec3.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.SdkStatus;
import sdk.clean.api.ScanType;

public abstract class AsyncRequest {

    public final Lazy taskListeners$delegate;
    public final Lazy apiListeners$delegate;
    public final Object lock;
    public final AtomicBoolean running;

    static {
        // 类加载时预先调用解码器
        StringDecoder.decode("");
    }

    /**
     * 构造函数：初始化锁与原子标记。
     */
    public AsyncRequest() {
        // 回调列表（延迟创建，访问时加锁）
        this.taskListeners$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TaskListInit.INSTANCE);
        this.apiListeners$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiListInit.INSTANCE);
        // 扫描状态锁
        this.lock = new Object();
        this.running = new AtomicBoolean(false);
    }

    public AsyncRequest(DefaultConstructorMarker marker) {
        this();
    }

    public static final List access$getTaskListeners(AsyncRequest request) {
        return request.getTaskListeners();
    }

    public static final Object access$getLock$p(AsyncRequest request) {
        return request.lock;
    }

    public static final List access$getApiListeners(AsyncRequest request) {
        return request.getApiListeners();
    }

    public static final AtomicBoolean access$getRunning$p(AsyncRequest request) {
        return request.running;
    }

    /**
     * 清理类型：由子类指定对应的扫描类型。
     *
     * @return 清理类型。
     */
    public abstract ScanType getScanType();

    /**
     * 添加 SDK 原生回调，必要时触发扫描。
     *
     * @param listener 回调监听。
     */
    public final void addListener(final CleanListener listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        synchronized (getApiListeners()) {
            getApiListeners().add(listener);
        }
        scan();
    }

    /**
     * 添加任务回调：扫描结束或出错时回调一次后移除。
     *
     * @param listener 回调监听。
     */
    public final void addTaskListener(final TaskListener listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        synchronized (getTaskListeners()) {
            getTaskListeners().add(listener);
        }
    }

    /**
     * 触发扫描请求，已在扫描时直接返回。
     */
    public void scan() {
        synchronized (this.lock) {
            if (this.running.get()) return;
            this.running.compareAndSet(false, true);
        }
        // 直接调用 ScanEngine 单例执行扫描
        ScanEngine.INSTANCE.scan(getScanType(), new CleanListener() {
            @Override
            public void onProgress(ScanType type, int progress) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                synchronized (AsyncRequest.this.getApiListeners()) {
                    Iterator<CleanListener> it = AsyncRequest.this.getApiListeners().iterator();
                    while (it.hasNext()) {
                        it.next().onProgress(type, progress);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }

            @Override
            public void onTypeProgress(ScanType type, int progress, JunkGroup group) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                synchronized (AsyncRequest.this.getApiListeners()) {
                    Iterator<CleanListener> it = AsyncRequest.this.getApiListeners().iterator();
                    while (it.hasNext()) {
                        it.next().onTypeProgress(type, progress, group);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }

            @Override
            public void onError(CleanError error) {
                Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
                if (error.getCode() == SdkStatus.SDK_SCANNING.getCode()) return;
                ScanEngine.INSTANCE.removeListener(this);
                synchronized (AsyncRequest.this.lock) {
                    AsyncRequest.this.running.compareAndSet(true, false);
                }
                synchronized (AsyncRequest.this.getApiListeners()) {
                    Iterator<CleanListener> it = AsyncRequest.this.getApiListeners().iterator();
                    while (it.hasNext()) {
                        it.next().onError(error);
                        it.remove();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                synchronized (AsyncRequest.this.getTaskListeners()) {
                    Iterator<TaskListener> it2 = AsyncRequest.this.getTaskListeners().iterator();
                    while (it2.hasNext()) {
                        it2.next().onError(error);
                        it2.remove();
                    }
                    Unit unit2 = Unit.INSTANCE;
                }
            }

            @Override
            public void onStatus(ScanType type, ScanRequest status, boolean manually) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(status, StringDecoder.decode(""));
                long cost = BooleanCallback.calculateSize(status, AsyncRequest.this.getScanType());
                ScanEngine.INSTANCE.removeListener(this);
                synchronized (AsyncRequest.this.lock) {
                    AsyncRequest.this.running.compareAndSet(true, false);
                }
                synchronized (AsyncRequest.this.getApiListeners()) {
                    Iterator<CleanListener> it = AsyncRequest.this.getApiListeners().iterator();
                    while (it.hasNext()) {
                        it.next().onStatus(type, status, manually);
                        it.remove();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                synchronized (AsyncRequest.this.getTaskListeners()) {
                    Iterator<TaskListener> it2 = AsyncRequest.this.getTaskListeners().iterator();
                    while (it2.hasNext()) {
                        it2.next().onFinish(cost);
                        it2.remove();
                    }
                    Unit unit2 = Unit.INSTANCE;
                }
            }

            @Override
            public void onItemFound(ScanType type, String taskId, long durationMillis, Bundle payload) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(taskId, StringDecoder.decode(""));
                synchronized (AsyncRequest.this.getApiListeners()) {
                    Iterator<CleanListener> it = AsyncRequest.this.getApiListeners().iterator();
                    while (it.hasNext()) {
                        it.next().onItemFound(type, taskId, durationMillis, payload);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
        });
    }

    public final boolean isRunning() {
        boolean result;
        synchronized (this.lock) {
            result = this.running.get();
        }
        return result;
    }

    public final List<TaskListener> getTaskListeners() {
        return (List) this.taskListeners$delegate.getValue();
    }

    public final List<CleanListener> getApiListeners() {
        return (List) this.apiListeners$delegate.getValue();
    }
}

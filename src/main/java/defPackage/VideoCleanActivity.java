package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import common.ui.support.view.ViewExtensions;
import common.ui.support.window.ScanCallbacks;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import com.drakeet.multitype.MultiTypeAdapter;

import app.core.ui.base.BaseBindingActivity;
import app.util.toast.FileSizeFormatter;
import app.list.ImageItemAdapter;
import defPackage.databinding.VideoCleanBinding;
import app.ui.loading2.LoadingDialog;
import app.session.BrowseSessionCallback;
import app.model.store.SelectionStore;
import app.codec3.StringDecoder;

public final class VideoCleanActivity extends BaseBindingActivity<VideoCleanBinding> {
    public static final Launcher launcher = new Launcher(null);
    public long totalSize;
    public final ArrayList<ScanItem> items;

    public VideoCleanActivity() {
        StringDecoder.decode("");
        items = new ArrayList<>();
    }

    /* Reloads the list after returning from the selection screen. */
    @DebugMetadata(c = "trade.cleanup.matrices.videocleaning.ui.VideoCleanActivity$onActivityResult$1", f = "VideoCleanActivity.kt", l = {}, m = "invokeSuspend")
    final class ReloadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;

        public ReloadTask(Continuation<? super ReloadTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ReloadTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((ReloadTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
            VideoCleanActivity videoCleanActivity = VideoCleanActivity.this;
            ViewBinding viewBinding = videoCleanActivity.binding;
            Intrinsics.checkNotNullExpressionValue(viewBinding, StringDecoder.decode(""));
            videoCleanActivity.loadItems((VideoCleanBinding) viewBinding);
            return Unit.INSTANCE;
        }
    }

    public final void showItems(List<ScanItem> list) {
        int size = list.size();
        MultiTypeAdapter cleanItemAdapter = new MultiTypeAdapter(list);
        cleanItemAdapter.register(ScanItem.class, new ImageItemAdapter(size));
        ((VideoCleanBinding) this.binding).recycler.setAdapter(cleanItemAdapter);
    }

    public final void loadItems(final VideoCleanBinding listHeaderBinding) {
        this.totalSize = 0;
        final LoadingDialog loadingDialog = new LoadingDialog(this, null, false, 6, null);
        loadingDialog.show();
        new BrowseSessionCallback() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onGroups(ArrayList<JunkGroup> arrayList) {
                List<ScanItem> arrayList2;
                VideoCleanActivity.this.items.clear();
                long j = 0;
                if (arrayList != null) {
                    VideoCleanActivity videoCleanActivity = VideoCleanActivity.this;
                    Iterator<JunkGroup> it = arrayList.iterator();
                    while (it.hasNext()) {
                        JunkGroup junkGroup = it.next();
                        j += junkGroup.getTotalSize();
                        List<ScanItem> items = junkGroup.getItems();
                        if (items != null) {
                            for (ScanItem scanItem : items) {
                                videoCleanActivity.items.add(scanItem);
                                ArrayList<ScanItem> children = scanItem.getChildren();
                                if (children != null) {
                                    videoCleanActivity.items.addAll(children);
                                }
                            }
                        }
                    }
                }
                listHeaderBinding.sizeText.setText(FileSizeFormatter.formatSize(j));
                listHeaderBinding.countText.setText("(" + VideoCleanActivity.this.items.size() + StringDecoder.decode(""));
                // Longer lists are shown as a short preview.
                if (VideoCleanActivity.this.items.size() > 6) {
                    arrayList2 = VideoCleanActivity.this.items.subList(0, 5);
                    Intrinsics.checkNotNullExpressionValue(arrayList2, StringDecoder.decode(""));
                } else {
                    arrayList2 = VideoCleanActivity.this.items;
                }
                VideoCleanActivity.this.showItems(arrayList2);
                SelectionStore.INSTANCE.save(VideoCleanActivity.this.items);
                loadingDialog.dismiss();
            }

            @Override
            public void onItem(String str, long j) {
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                VideoCleanActivity videoCleanActivity = VideoCleanActivity.this;
                videoCleanActivity.totalSize = videoCleanActivity.totalSize + j;
                loadingDialog.updateProgress(str, VideoCleanActivity.this.totalSize);
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }
        }.start();
    }

    @Override
    public VideoCleanBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        VideoCleanBinding inflate = VideoCleanBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public final void setupHeader(VideoCleanBinding listHeaderBinding) {
        ConstraintLayout constraintLayout = listHeaderBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode(""));
        final class HeaderClickAction extends Lambda implements Function1 {
            public HeaderClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                SelectionActivity3.companion.start(VideoCleanActivity.this);
            }
        }
        ViewExtensions.setSafeClickListener$default(constraintLayout, 0L, new HeaderClickAction(), 1, null);
    }

    @Override
    public void onBindingCreated(final VideoCleanBinding listHeaderBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(listHeaderBinding, StringDecoder.decode(""));
        ScanCallbacks.adjustWindow(this);
        ScanCallbacks.enableFullScreen(this);
        setupHeader(listHeaderBinding);
        listHeaderBinding.closeView.setOnClickListener(view -> onCloseClicked(this, view));
        /* Loads the list once the screen has been created. */
        @DebugMetadata(c = "trade.cleanup.matrices.videocleaning.ui.VideoCleanActivity$onContentViewCreated$2", f = "VideoCleanActivity.kt", l = {}, m = "invokeSuspend")
        final class InitialLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public InitialLoadTask(Continuation<? super InitialLoadTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new InitialLoadTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((InitialLoadTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(obj);
                VideoCleanActivity.this.loadItems(listHeaderBinding);
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new InitialLoadTask(null));
    }

    public static final void onCloseClicked(VideoCleanActivity videoCleanActivity, View view) {
        Intrinsics.checkNotNullParameter(videoCleanActivity, StringDecoder.decode(""));
        videoCleanActivity.finish();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 2) {
            SelectionStore.INSTANCE.reset();
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ReloadTask(null));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SelectionStore.INSTANCE.reset();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, VideoCleanActivity.class));
        }
    }
}

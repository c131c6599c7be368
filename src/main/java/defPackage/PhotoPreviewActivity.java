package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.photocleaning.view.DynamicPicDrawable;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import androidx.lifecycle.Lifecycle;

import app.core.ui.base.BaseBindingActivity;
import cleaner.app.core.photo.binding.ActivityPhotoPreviewBinding;
import cleaner.app.core.photo.scan.loader.PhotoLoader;
import app.feature.core.ui.state.ItemStore;
import app.codec3.StringDecoder;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import common.ui.support.view.ViewExtensions;

/* compiled from: PhotoPreViewActivity.kt */
public final class PhotoPreviewActivity extends BaseBindingActivity<ActivityPhotoPreviewBinding> {
    public final ArrayList<ScanItem> photos = new ArrayList<>();
    public DynamicPicDrawable previewDrawable;

    public static final void onBackClicked(PhotoPreviewActivity photoPreviewActivity, View view) {
        Intrinsics.checkNotNullParameter(photoPreviewActivity, StringDecoder.decode(""));
        photoPreviewActivity.finish();
    }

    @Override
    public ActivityPhotoPreviewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        ActivityPhotoPreviewBinding binding = ActivityPhotoPreviewBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onBindingCreated(ActivityPhotoPreviewBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        ViewExtensions.setSafeClickListener$default(binding.root, 0L, new LayoutClickHandler(), 1, null);
        binding.backButton.setOnClickListener(view -> onBackClicked(this, view));
        DynamicPicDrawable dynamicPicDrawable = new DynamicPicDrawable(this);
        this.previewDrawable = dynamicPicDrawable;
        if (((ActivityPhotoPreviewBinding) this.binding).root.getContext() instanceof androidx.lifecycle.LifecycleOwner) {
            Context context = ((ActivityPhotoPreviewBinding) this.binding).root.getContext();
            if (context != null) {
                Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) context).getLifecycle();
                DynamicPicDrawable dynamicPicDrawable2 = this.previewDrawable;
                if (dynamicPicDrawable2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                lifecycle.addObserver(dynamicPicDrawable2);
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        }
        ViewGroup viewGroup = ((ActivityPhotoPreviewBinding) this.binding).root;
        DynamicPicDrawable dynamicPicDrawable3 = this.previewDrawable;
        if (dynamicPicDrawable3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        viewGroup.addOnAttachStateChangeListener(dynamicPicDrawable3);
        startScan();
    }

    /* compiled from: PhotoPreViewActivity.kt */
    @DebugMetadata(c = "trade.cleanup.matrices.photocleaning.ui.PhotoPreViewActivity$startScan1$1", f = "PhotoPreViewActivity.kt", l = {}, m = "invokeSuspend")
    final class StartScan1 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
        public int label;

        public StartScan1(kotlin.coroutines.Continuation<? super StartScan1> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
            return (kotlin.coroutines.Continuation) new StartScan1((kotlin.coroutines.Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> completion) {
            return ((StartScan1) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                new PhotoLoader() {
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onItemsLoaded(ArrayList<JunkGroup> arrayList) {
                        PhotoPreviewActivity.getPhotos(PhotoPreviewActivity.this).clear();
                        if (arrayList != null) {
                            PhotoPreviewActivity photoPreviewActivity = PhotoPreviewActivity.this;
                            for (JunkGroup next : arrayList) {
                                next.prepare();
                                Iterable items = next.getItems();
                                if (items == null) {
                                    continue;
                                }
                                for (ScanItem next2 : (Iterable<ScanItem>) items) {
                                    if (next2.getPath() != null) {
                                        PhotoPreviewActivity.getPhotos(photoPreviewActivity).add(next2);
                                    }
                                    Iterable children = next2.getChildren();
                                    if (children == null) {
                                        continue;
                                    }
                                    for (ScanItem next3 : (Iterable<ScanItem>) children) {
                                        if (next3.getPath() != null) {
                                            PhotoPreviewActivity.getPhotos(photoPreviewActivity).add(next3);
                                        }
                                    }
                                }
                            }
                        }
                        ItemStore.INSTANCE.setItems(PhotoPreviewActivity.getPhotos(PhotoPreviewActivity.this));
                        PhotoPreviewActivity photoPreviewActivity2 = PhotoPreviewActivity.this;
                        photoPreviewActivity2.setPreviewImages(PhotoPreviewActivity.getPhotos(photoPreviewActivity2));
                    }

                    @Override
                    public void onError(String str, long j) {
                        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                    }
                }.start();
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public final void startScan() {
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new StartScan1((kotlin.coroutines.Continuation) null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1014) {
            ItemStore.INSTANCE.clear();
            startScan();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ItemStore.INSTANCE.clear();
    }

    public static final ArrayList<ScanItem> getPhotos(PhotoPreviewActivity activity) {
        return activity.photos;
    }

    public final void setPreviewImages(List<ScanItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        try {
            List<ScanItem> subList = list.subList(0, Math.min(8, list.size()));
            ArrayList arrayList = new ArrayList();
            Iterator it = subList.iterator();
            while (it.hasNext()) {
                String path = ((ScanItem) it.next()).getPath();
                if (path != null) {
                    arrayList.add(new File(path));
                }
            }
            DynamicPicDrawable dynamicPicDrawable = this.previewDrawable;
            if (dynamicPicDrawable != null) {
                dynamicPicDrawable.setFiles(arrayList);
                ViewGroup viewGroup = ((ActivityPhotoPreviewBinding) this.binding).root;
                DynamicPicDrawable dynamicPicDrawable2 = this.previewDrawable;
                if (dynamicPicDrawable2 != null) {
                    viewGroup.setBackground(dynamicPicDrawable2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* compiled from: PhotoPreViewActivity.kt */
    final class LayoutClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
        public LayoutClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handleClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void handleClick(View view) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            CleanerActivity.start(PhotoPreviewActivity.this);
        }
    }
}

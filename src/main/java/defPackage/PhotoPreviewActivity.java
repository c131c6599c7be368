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

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u917u92c_2;
import u917u92c.u92cu915u92f_2;
import u917u92c.u92fu93fu91fu902u942u917u92cu942.u92fu932u91f.u930u932u902.u932u915u917u93fu93fu93fu94du93fu930_2;
import u917u92c.u92fu942u917u915_2;

import u917u92fu938u902u938u930.u930u942u92cu942u94du94d.u917u92fu938u902u938u930_2;

import app.core.ui.base.BaseBindingActivity;
import cleaner.app.core.photo.binding.ActivityPhotoPreviewBinding;
import cleaner.app.core.photo.scan.loader.PhotoLoader;
import cleaner.app.core.photo.store.BatteryTask;
import cleaner.app.core.util.StringDecoder;

import common.media.model.PhotoGroup;
import common.media.model.PhotoItem;
import common.ui.view.click.ViewClickUtils;

/* compiled from: PhotoPreViewActivity.kt */
public final class PhotoPreviewActivity extends BaseBindingActivity<ActivityPhotoPreviewBinding> {
    public final ArrayList<PhotoItem> photos = new ArrayList<>();
    public DynamicPicDrawable previewDrawable;

    public static final void onBackClicked(PhotoPreviewActivity photoPreviewActivity, View view) {
        u92fu93fu93f_2.किककू(photoPreviewActivity, StringDecoder.decode(""));
        photoPreviewActivity.finish();
    }

    @Override
    public ActivityPhotoPreviewBinding inflateBinding(LayoutInflater layoutInflater) {
        u92fu93fu93f_2.किककू(layoutInflater, StringDecoder.decode(""));
        ActivityPhotoPreviewBinding binding = ActivityPhotoPreviewBinding.inflate(layoutInflater, null, false);
        u92fu93fu93f_2.गंकलं(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onViewCreated(ActivityPhotoPreviewBinding binding, Bundle savedInstanceState) {
        u92fu93fu93f_2.किककू(binding, StringDecoder.decode(""));
        ViewClickUtils.setOnSingleClickListener(binding.root, 0L, new LayoutClickHandler(), 1, null);
        binding.backButton.setOnClickListener(view -> onBackClicked(this, view));
        DynamicPicDrawable dynamicPicDrawable = new DynamicPicDrawable(this);
        this.previewDrawable = dynamicPicDrawable;
        if (((ActivityPhotoPreviewBinding) this.binding).root.getContext() instanceof u917u92fu938u902u938u930.u930u942u92cu942u94du94d.u92fu92fu942_2) {
            Context context = ((ActivityPhotoPreviewBinding) this.binding).root.getContext();
            if (context != null) {
                u917u92fu938u902u938u930_2 lifecycle = ((u917u92fu938u902u938u930.u930u942u92cu942u94du94d.u92fu92fu942_2) context).रलं();
                DynamicPicDrawable dynamicPicDrawable2 = this.previewDrawable;
                if (dynamicPicDrawable2 == null) {
                    u92fu93fu93f_2.बकय(StringDecoder.decode(""));
                    throw null;
                }
                lifecycle.रलं(dynamicPicDrawable2);
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        }
        ViewGroup viewGroup = ((ActivityPhotoPreviewBinding) this.binding).root;
        DynamicPicDrawable dynamicPicDrawable3 = this.previewDrawable;
        if (dynamicPicDrawable3 == null) {
            u92fu93fu93f_2.बकय(StringDecoder.decode(""));
            throw null;
        }
        viewGroup.addOnAttachStateChangeListener(dynamicPicDrawable3);
        startScan();
    }

    /* compiled from: PhotoPreViewActivity.kt */
    @u932u915u917u93fu93fu93fu94du93fu930_2(c = "trade.cleanup.matrices.photocleaning.ui.PhotoPreViewActivity$startScan1$1", f = "PhotoPreViewActivity.kt", l = {}, m = "invokeSuspend")
    final class StartScan1 extends u917u92c.u92fu93fu91fu902u942u917u92cu942.u92fu932u91f.u930u932u902.u92fu93fu93f_2 implements u917u92c_2<CoroutineScope, u917u92c.u92fu93fu91fu902u942u917u92cu942.u917u902u915u932u902_2<? super u92cu915u92f_2>, Object> {
        public int label;

        public StartScan1(u917u92c.u92fu93fu91fu902u942u917u92cu942.u917u902u915u932u902_2<? super StartScan1> completion) {
            super(2, (u917u92c.u92fu93fu91fu902u942u917u92cu942.u917u902u915u932u902_2) completion);
        }

        @Override
        public final u917u92c.u92fu93fu91fu902u942u917u92cu942.u917u902u915u932u902_2<u92cu915u92f_2> create(Object obj, u917u92c.u92fu93fu91fu902u942u917u92cu942.u917u902u915u932u902_2<?> completion) {
            return (u917u92c.u92fu93fu91fu902u942u917u92cu942.u917u902u915u932u902_2) new StartScan1((u917u92c.u92fu93fu91fu902u942u917u92cu942.u917u902u915u932u902_2) completion);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, u917u92c.u92fu93fu91fu902u942u917u92cu942.u917u902u915u932u902_2<? super u92cu915u92f_2> completion) {
            return ((StartScan1) (Object) create(coroutineScope, completion)).invokeSuspend(u92cu915u92f_2.रलं);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            u917u92c.u92fu93fu91fu902u942u917u92cu942.u92fu942.u938u942u902u92fu92fu902u902_2.गंकलं();
            if (this.label == 0) {
                u92fu942u917u915_2.किंंगटयि(obj);
                new PhotoLoader() {
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onItemsLoaded(ArrayList<PhotoGroup> arrayList) {
                        PhotoPreviewActivity.getPhotos(PhotoPreviewActivity.this).clear();
                        if (arrayList != null) {
                            PhotoPreviewActivity photoPreviewActivity = PhotoPreviewActivity.this;
                            for (PhotoGroup next : arrayList) {
                                next.prepare();
                                Iterable items = next.getItems();
                                if (items == null) {
                                    continue;
                                }
                                for (PhotoItem next2 : (Iterable<PhotoItem>) items) {
                                    if (next2.getPath() != null) {
                                        PhotoPreviewActivity.getPhotos(photoPreviewActivity).add(next2);
                                    }
                                    Iterable children = next2.getChildren();
                                    if (children == null) {
                                        continue;
                                    }
                                    for (PhotoItem next3 : (Iterable<PhotoItem>) children) {
                                        if (next3.getPath() != null) {
                                            PhotoPreviewActivity.getPhotos(photoPreviewActivity).add(next3);
                                        }
                                    }
                                }
                            }
                        }
                        BatteryTask.INSTANCE.setPhotos(PhotoPreviewActivity.getPhotos(PhotoPreviewActivity.this));
                        PhotoPreviewActivity photoPreviewActivity2 = PhotoPreviewActivity.this;
                        photoPreviewActivity2.setPreviewImages(PhotoPreviewActivity.getPhotos(photoPreviewActivity2));
                    }

                    @Override
                    public void onError(String str, long j) {
                        u92fu93fu93f_2.किककू(str, StringDecoder.decode(""));
                    }
                }.start();
                return u92cu915u92f_2.रलं;
            }
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public final void startScan() {
        u917u92fu938u902u938u930.u930u942u92cu942u94du94d.u92fu942u917u915_2.रलं(this).यलट(new StartScan1((u917u92c.u92fu93fu91fu902u942u917u92cu942.u917u902u915u932u902_2) null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1014) {
            BatteryTask.INSTANCE.clear();
            startScan();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BatteryTask.INSTANCE.clear();
    }

    public static final ArrayList<PhotoItem> getPhotos(PhotoPreviewActivity activity) {
        return activity.photos;
    }

    public final void setPreviewImages(List<PhotoItem> list) {
        u92fu93fu93f_2.किककू(list, StringDecoder.decode(""));
        try {
            List<PhotoItem> subList = list.subList(0, Math.min(8, list.size()));
            ArrayList arrayList = new ArrayList();
            Iterator it = subList.iterator();
            while (it.hasNext()) {
                String path = ((PhotoItem) it.next()).getPath();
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
                    u92fu93fu93f_2.बकय(StringDecoder.decode(""));
                    throw null;
                }
            } else {
                u92fu93fu93f_2.बकय(StringDecoder.decode(""));
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* compiled from: PhotoPreViewActivity.kt */
    final class LayoutClickHandler extends u92fu92fu942_2 implements u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2 {
        public LayoutClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handleClick((View) obj);
            return u92cu915u92f_2.रलं;
        }

        public final void handleClick(View view) {
            u92fu93fu93f_2.किककू(view, StringDecoder.decode(""));
            CleanerActivity.start(PhotoPreviewActivity.this);
        }
    }
}

package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentManager;

import sdk.clean.api.FileType;
import sdk.clean.api.ScanType;

import app.clean.ScanEngine;
import app.clean.model.ScanItem;

import app.codec3.StringDecoder;

import app.cleaner.main.files.ActivityBinder;
import app.cleaner.main.files.ColorRes;
import app.picker.files.DimenRes;
import app.picker.files.FileListLoader;
import app.picker.files.IdRes;

import app.view.list.adapter.FilterPopupWindow;

import app.tabs.ui.parse.list.Account2;
import app.cleanup.list.DownCleanFragment;
import app.cleanup.list.DownCleanListFragment;
import app.core.ui.cleanup.list.CleanupListFragment;
import app.cleanup.core.junk.download.AppConfig;

import app.tabs.ui.parse.pages.TabPagerAdapter;
import app.tabs.ui.parse.text.PopupHelper;
import app.tabs.ui.parse.text.RadioGroupPageListener;

import app.core.ui.base.BaseBindingActivity;

import app.ui.dialog3.BaseDialog;
import app.ui.dialog3.ImageDialog;

import app.cleaner.main.files.binding.BatteryTask;

import app.util.toast.AccountStore;
import app.analytics.core.event.Stats;

public final class MediaPickerActivity extends BaseBindingActivity<BatteryTask> {

    public static final String EXTRA_TYPE = StringDecoder.decode("");
    public static final String VALUE_DOWNLOAD = StringDecoder.decode("");
    public static final String VALUE_BIG_FILE = StringDecoder.decode("");
    public static final Companion Companion = new Companion(null);

    public ArrayList<ScanItem> images = new ArrayList<>();
    public ArrayList<ScanItem> videos = new ArrayList<>();
    public ArrayList<ScanItem> audios = new ArrayList<>();
    public ArrayList<ScanItem> documents = new ArrayList<>();
    public ArrayList<ScanItem> others = new ArrayList<>();

    public FilterPopupWindow optionsMenu;
    public ImageDialog imageDialog;
    // Sort modes chosen from the options menu; currentTab holds the active one.
    public final int TAB_IMAGES = 1;
    public final int TAB_VIDEOS = 2;
    public final int TAB_AUDIOS = 3;
    public int TAB_DOCUMENTS;
    public int currentTab = -1;
    public ScanType fileType = ScanType.DOWNLOAD;

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseDialog dialog = this.imageDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.imageDialog = null;
        ScanEngine companion = ScanEngine.INSTANCE;
        companion.stop(this.fileType);
    }

    public static final int compareByName(ScanItem first, ScanItem second) {
        String name = first.getName();
        Intrinsics.checkNotNull(name);
        String otherName = second.getName();
        Intrinsics.checkNotNull(otherName);
        return name.compareTo(otherName);
    }

    public static final int compareBySizeDescending(ScanItem first, ScanItem second) {
        return Intrinsics.compare(second.getSize(), first.getSize());
    }

    public static final int compareByLastModifiedDescending(ScanItem first, ScanItem second) {
        return Intrinsics.compare(second.getLastModified(), first.getLastModified());
    }

    public static final int compareBySizeAscending(ScanItem first, ScanItem second) {
        return Intrinsics.compare(first.getSize(), second.getSize());
    }

    public final void sortList(ArrayList<ScanItem> list) {
        if (!(list == null || list.isEmpty())) {
            if (list.size() > 0) {
                Comparator sortFunc = null;
                int i = this.currentTab;
                if (i == this.TAB_DOCUMENTS) {
                    sortFunc = (Comparator<ScanItem>) MediaPickerActivity::compareBySizeDescending;
                } else if (i == this.TAB_IMAGES) {
                    sortFunc = (Comparator<ScanItem>) MediaPickerActivity::compareBySizeAscending;
                } else if (i == this.TAB_VIDEOS) {
                    sortFunc = (Comparator<ScanItem>) MediaPickerActivity::compareByLastModifiedDescending;
                } else if (i == this.TAB_AUDIOS) {
                    sortFunc = (Comparator<ScanItem>) MediaPickerActivity::compareByName;
                }
                if (sortFunc != null) {
                    CollectionsKt.sortWith(list, sortFunc);
                }
            }
        }
    }

    public final void setupOptionsMenu(BatteryTask viewBinding) {
        if (this.optionsMenu == null) {
            View view = LayoutInflater.from(this).inflate(ActivityBinder.resLayout, null);
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            FilterPopupWindow filterPopupWindow = new FilterPopupWindow(view);
            this.optionsMenu = filterPopupWindow;
            if (filterPopupWindow != null) {
                filterPopupWindow.setCallback(new FilterPopupWindow.FilterCallback() {

                    @Override
                    public void onFirstSelected() {
                        MediaPickerActivity.this.selectTab(MediaPickerActivity.this.getImagesTab(), viewBinding);
                        PopupHelper.dismiss(MediaPickerActivity.this.optionsMenu);
                    }

                    @Override
                    public void onSecondSelected() {
                        MediaPickerActivity.this.selectTab(MediaPickerActivity.this.getVideosTab(), viewBinding);
                        PopupHelper.dismiss(MediaPickerActivity.this.optionsMenu);
                    }

                    @Override
                    public void onThirdSelected() {
                        MediaPickerActivity.this.selectTab(MediaPickerActivity.this.getAudiosTab(), viewBinding);
                        PopupHelper.dismiss(MediaPickerActivity.this.optionsMenu);
                    }

                    @Override
                    public void onFourthSelected() {
                        MediaPickerActivity.this.selectTab(MediaPickerActivity.this.getDocumentsTab(), viewBinding);
                        PopupHelper.dismiss(MediaPickerActivity.this.optionsMenu);
                    }
                });
            }
        }
        FilterPopupWindow popup = this.optionsMenu;
        if (popup != null) {
            popup.selectTab(this.currentTab);
        }
        PopupHelper.show(this.optionsMenu, this.binding.optionsButton, AccountStore.INSTANCE.dpToPx(this, 82.0f), AccountStore.INSTANCE.dpToPx(this, 12.0f));
    }

    public final void selectTab(int position, BatteryTask binding) {
        this.currentTab = position;
        if (binding.radioImages.isChecked()) {
            sortList(this.images);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(""));
            Iterable fragments = fragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode(""));
            Iterator iterator = fragments.iterator();
            Object match = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (((Fragment) element) instanceof CleanupListFragment) {
                    match = element;
                    break;
                }
            }
            CleanupListFragment imageListFragment = (CleanupListFragment) match;
            if (imageListFragment != null) {
                imageListFragment.refresh();
                return;
            }
            return;
        } else if (binding.radioVideos.isChecked()) {
            sortList(this.videos);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(""));
            Iterable fragments = fragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode(""));
            Iterator iterator = fragments.iterator();
            Object match = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (((Fragment) element) instanceof AppConfig) {
                    match = element;
                    break;
                }
            }
            AppConfig videoListFragment = (AppConfig) match;
            if (videoListFragment != null) {
                videoListFragment.refreshAdapter();
                return;
            }
            return;
        } else if (binding.radioAudios.isChecked()) {
            sortList(this.audios);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(""));
            Iterable fragments = fragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode(""));
            Iterator iterator = fragments.iterator();
            Object match = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (((Fragment) element) instanceof DownCleanListFragment) {
                    match = element;
                    break;
                }
            }
            DownCleanListFragment downCleanListFragment = (DownCleanListFragment) match;
            if (downCleanListFragment != null) {
                downCleanListFragment.notifyAdapter();
                return;
            }
            return;
        } else if (binding.radioDocuments.isChecked()) {
            sortList(this.documents);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(""));
            Iterable fragments = fragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode(""));
            Iterator iterator = fragments.iterator();
            Object match = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (((Fragment) element) instanceof DownCleanFragment) {
                    match = element;
                    break;
                }
            }
            DownCleanFragment downCleanFragment = (DownCleanFragment) match;
            if (downCleanFragment != null) {
                downCleanFragment.refreshAdapter();
                return;
            }
            return;
        } else if (binding.radioOthers.isChecked()) {
            sortList(this.others);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(""));
            Iterable fragments = fragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode(""));
            Iterator iterator = fragments.iterator();
            Object match = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (((Fragment) element) instanceof Account2) {
                    match = element;
                    break;
                }
            }
            Account2 othersListFragment = (Account2) match;
            if (othersListFragment != null) {
                othersListFragment.refreshList();
            }
        }
    }

    public final int getImagesTab() {
        return this.TAB_IMAGES;
    }

    public final int getVideosTab() {
        return this.TAB_VIDEOS;
    }

    public final int getAudiosTab() {
        return this.TAB_AUDIOS;
    }

    public final int getDocumentsTab() {
        return this.TAB_DOCUMENTS;
    }

    @Override
    public BatteryTask inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        BatteryTask inflate = BatteryTask.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(final BatteryTask binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.statusBarColor));
        binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        String extraValue = getIntent().getStringExtra(EXTRA_TYPE);
        if (Intrinsics.areEqual(extraValue, VALUE_DOWNLOAD)) {
            binding.titleText.setText(VALUE_DOWNLOAD);
            this.fileType = ScanType.DOWNLOAD;
        } else if (Intrinsics.areEqual(extraValue, VALUE_BIG_FILE)) {
            binding.titleText.setText(VALUE_BIG_FILE);
            this.fileType = ScanType.BIG_FILE;
        }
        binding.radioImages.setChecked(true);
        this.imageDialog = new ImageDialog(this, null, null, false, DimenRes.DEFAULT_WIDTH, 14, null);
        BaseDialog baseDialog = this.imageDialog;
        if (baseDialog != null) {
            baseDialog.show();
        }
        new FileListLoader(this, this.fileType) {

            @Override
            public void onLoaded(ArrayList<ScanItem> list) {
                if (list != null) {
                    Iterator<ScanItem> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ScanItem item = iterator.next();
                        FileType type = item.getFileType();
                        switch (type) {
                            case IMAGE:
                                MediaPickerActivity.this.images.add(item);
                                break;
                            case VIDEO:
                                MediaPickerActivity.this.videos.add(item);
                                break;
                            case AUDIO:
                                MediaPickerActivity.this.audios.add(item);
                                break;
                            case DOCUMENT:
                                MediaPickerActivity.this.documents.add(item);
                                break;
                            case UN_KNOW:
                                MediaPickerActivity.this.others.add(item);
                                break;
                            default:
                                break;
                        }
                    }
                }
                Stats.getInstance().onEvent(StringDecoder.decode(""), extraValue);
                FragmentManager fragmentManager = MediaPickerActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(""));
                TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, MediaPickerActivity.this.images, MediaPickerActivity.this.videos, MediaPickerActivity.this.audios, MediaPickerActivity.this.documents, MediaPickerActivity.this.others);
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setOffscreenPageLimit(adapter.getCount());
                BaseDialog dialog = MediaPickerActivity.this.imageDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                MediaPickerActivity.this.imageDialog = null;
                final Integer[] tabIds = {Integer.valueOf(IdRes.resIdFirstTab), Integer.valueOf(IdRes.resIdOthers), Integer.valueOf(IdRes.resIdImages), Integer.valueOf(IdRes.resIdFourthTab), Integer.valueOf(IdRes.resIdFifthTab)};
                binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    int i = 0;
                    Intrinsics.checkNotNullParameter(tabIds, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
                    if (checkedId == tabIds[0].intValue()) {
                        i = 0;
                    } else if (checkedId == tabIds[1].intValue()) {
                        i = 1;
                    } else if (checkedId == tabIds[2].intValue()) {
                        i = 2;
                    } else if (checkedId == tabIds[3].intValue()) {
                        i = 3;
                    } else if (checkedId == tabIds[4].intValue()) {
                        i = 4;
                    } else {
                        return;
                    }
                    binding.viewPager.setCurrentItem(i);
                });
            }

            @Override
            public void onSizeChanged(long totalSize) {
            }
        };
        ViewPager viewPager = binding.viewPager;
        RadioGroup radioGroup = binding.radioGroup;
        Intrinsics.checkNotNullExpressionValue(radioGroup, StringDecoder.decode(""));
        viewPager.addOnPageChangeListener(new RadioGroupPageListener(radioGroup));
        binding.optionsButton.setOnClickListener(view -> onOptionsClick(this, binding, view));
    }

    public static final void onBackClick(MediaPickerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public static final void onOptionsClick(MediaPickerActivity activity, BatteryTask binding, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        activity.setupOptionsMenu(binding);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, String extra) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(extra, StringDecoder.decode(""));
            Intent intent = new Intent(context, MediaPickerActivity.class);
            intent.putExtra(StringDecoder.decode(""), extra);
            context.startActivity(intent);
        }
    }
}

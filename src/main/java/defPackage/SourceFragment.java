package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;
import java.util.ArrayList;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import scanner.app.util.screen.ActivityHelper;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.contract.GroupData;
import app.request.ScanRequest;
import scanner.common.util.tools.CacheCleanTask;
import scanner.common.util.tools.ResourceStrings;

import cleaner.app.main.base.BaseActivity;
import cleaner.app.main.base.BindingSetup;
import app.clean.task.ApkCategory;
import cleaner.app.main.clean.source.ApkScanner;
import app.clean.task.AudioCategory;
import cleaner.app.main.clean.source.AudioScanner;
import app.clean.task.BigFileCategory;
import cleaner.app.main.clean.source.BigFileScanner;
import cleaner.app.main.clean.source.CleanSize;
import app.clean.task.DeepCleanCategory;
import cleaner.app.main.clean.source.DeepCleanScanner;
import app.clean.task.DocumentCategory;
import cleaner.app.main.clean.source.DocumentScanner;
import cleaner.app.main.clean.source.DownloadCategory;
import cleaner.app.main.clean.source.DownloadScanner;
import app.clean.task.ImageCategory;
import cleaner.app.main.clean.source.ImageScanner;
import app.clean.task.QqCategory;
import cleaner.app.main.clean.source.QqScanner;
import cleaner.app.main.clean.source.SourceScanner;
import app.clean.task.WechatCategory;
import cleaner.app.main.clean.source.WechatScanner;
import app.codec3.StringDecoder;
import cleaner.app.main.ui.FileListSorter;
import cleaner.app.main.ui.TitleStrings;
import cleaner.app.main.ui.ViewIds;
import cleaner.app.main.ui.databinding.ActivitySourceBinding;
import cleaner.app.main.ui.fragment.BaseResultFragment;
import cleaner.app.main.ui.fragment.CleanResultFragment;
import cleaner.app.main.ui.fragment.ImageResultFragment;
import cleaner.app.main.ui.fragment.SourcePageFragment;
import app.data.Snapshot;
import app.core.ui.dialog.flow.ConsentDialogs;
import cleaner.app.main.ui.permission.WechatConsentParams;

/**
 * 具体清理分类页面
 */
public final class SourceFragment extends BaseActivity<ActivitySourceBinding> {
    public static final Launcher Companion = new Launcher(null);
    public static final String EXTRA_TYPE = StringDecoder.decode("");
    public static Snapshot cleanInfo;
    // The page's category: the app.clean.task categories stand on two bases (AbstractCache, AsyncRequest).
    public static Object currentFragment;

    public BaseResultFragment<?> presenter;
    public SourcePageFragment pageData;
    public ScanType sourceType = ScanType.UNKNOW;

    public final CleanListener loadListener = new CleanListener() {
        @Override
        public void onItemFound(ScanType scanType, String path, long size, Bundle extras) {
            Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        }

        @Override
        public void onStatus(ScanType scanType, ScanRequest result, boolean done) {
            Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
            setCleanInfo(new Snapshot(true, CleanSize.of(result, sourceType), result));
            // 微信的文件列表重新排序
            if (sourceType == ScanType.WECHAT) {
                GroupData scanData = result.provide();
                ArrayList list;
                if (scanData == null) {
                    list = null;
                } else {
                    list = scanData.getData();
                }
                if (list != null) {
                    ArrayList<JunkGroup> sorted = FileListSorter.sort(list);
                    list.clear();
                    list.addAll(sorted);
                }
            }
            showPresenter();
        }

        @Override
        public void onProgress(ScanType scanType, int progress) {
            Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
        }

        @Override
        public void onTypeProgress(ScanType scanType, int index, JunkGroup item) {
            Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
        }

        @Override
        public void onError(CleanError error) {
            Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
            setCleanInfo(new Snapshot(false, 0L, error));
            showPresenter();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    public static final Snapshot getCleanInfo() {
        return cleanInfo;
    }

    public static final void setCleanInfo(Snapshot cleanInfo) {
        SourceFragment.cleanInfo = cleanInfo;
    }

    public static final Object getCurrentFragment() {
        return currentFragment;
    }

    public static final void onBackClick(SourceFragment activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public final Snapshot getTask() {
        return cleanInfo;
    }

    public final void loadContent() {
        CleanupMatrixWPService sorService = CleanupMatrixWPService.Companion.getOrThrow();
        if (sorService.daltarix(this)) {
            BaseResultFragment<?> cleanCategories = presenter;
            if (cleanCategories != null) {
                showFragment(cleanCategories, StringDecoder.decode(""));
            }
            return;
        }

        ScanType scanType = sourceType;
        WechatConsentParams consentParams;
        SourceScanner loadDao;

        switch(scanType) {
            case WECHAT:
                // 微信准备加载
                if (ConsentDialogs.Companion.isSupported(this)) {
                    loadDao = WechatScanner.INSTANCE;
                    loadDao.load(loadListener);
                } else {
                    consentParams = new WechatConsentParams(this);
                    ConsentDialogs.Companion.start(consentParams, ()-> {WechatScanner.INSTANCE.load(loadListener); return Unit.INSTANCE;},()->{ CacheCleanTask.report(StringDecoder.decode(""), new Object[0]); finish(); return Unit.INSTANCE; });
                }
                break;

            case QQ:
                // QQ准备加载
                if (ConsentDialogs.Companion.isSupported(this)) {
                    loadDao = QqScanner.INSTANCE;
                    loadDao.load(loadListener);
                } else {
                    consentParams = new WechatConsentParams(this);
                    ConsentDialogs.Companion.start(consentParams, ()-> {QqScanner.INSTANCE.load(loadListener); return Unit.INSTANCE;},()->{ CacheCleanTask.report(StringDecoder.decode(""), new Object[0]); finish(); return Unit.INSTANCE; });
                }
                break;

            case DEEP_CLEAN:
                if (ConsentDialogs.Companion.isSupported(this)) {
                    loadDao = DeepCleanScanner.INSTANCE;
                    loadDao.load(loadListener);
                } else {
                    consentParams = new WechatConsentParams(this);
                    ConsentDialogs.Companion.start(consentParams, ()-> {DeepCleanScanner.INSTANCE.load(loadListener); return Unit.INSTANCE;},()->{ CacheCleanTask.report(StringDecoder.decode(""), new Object[0]); finish(); return Unit.INSTANCE; });
                }
                break;

            case DOWNLOAD:
                loadDao = DownloadScanner.INSTANCE;
                loadDao.load(loadListener);
                break;

            case DOCUMENT:
                loadDao = DocumentScanner.INSTANCE;
                loadDao.load(loadListener);
                break;

            case BIG_FILE:
                loadDao = BigFileScanner.INSTANCE;
                loadDao.load(loadListener);
                break;

            case IMAGE:
                loadDao = ImageScanner.INSTANCE;
                loadDao.load(loadListener);
                break;

            case AUDIO:
                loadDao = AudioScanner.INSTANCE;
                loadDao.load(loadListener);
                break;

            case APK:
                loadDao = ApkScanner.INSTANCE;
                loadDao.load(loadListener);
                break;

        }
    }

    public final void readExtras() {
        Serializable extra = getIntent().getSerializableExtra(EXTRA_TYPE);
        if (extra == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        sourceType = (ScanType)extra;
        pageData = SourcePageFragment.Companion.newInstance(sourceType);
        Object category;
        switch(sourceType) {
            case WECHAT:
                // 微信准备加载
                binding.title.setText(ResourceStrings.getString(TitleStrings.viewWechat));
                category = new WechatCategory();
                currentFragment = category;
                presenter = CleanResultFragment.Companion.newInstance();
                break;

            case QQ:
                // QQ准备加载
                binding.title.setText(ResourceStrings.getString(TitleStrings.viewQq));
                category = new QqCategory();
                currentFragment = category;
                presenter = CleanResultFragment.Companion.newInstance();
                break;

            case DEEP_CLEAN:
                // 深度清理准备加载
                binding.title.setText(ResourceStrings.getString(TitleStrings.viewDeepClean));
                category = new DeepCleanCategory();
                currentFragment = category;
                presenter = CleanResultFragment.Companion.newInstance();
                break;

            case DOWNLOAD:
                // 下载准备加载
                binding.title.setText(ResourceStrings.getString(TitleStrings.viewDownload));
                category = new DownloadCategory();
                currentFragment = category;
                presenter = CleanResultFragment.Companion.newInstance();
                break;

            case IMAGE:
                // 图片准备加载
                binding.title.setText(ResourceStrings.getString(TitleStrings.viewImage));
                category = new ImageCategory();
                currentFragment = category;
                presenter = ImageResultFragment.Companion.newInstance();
                break;

            case AUDIO:
                // 音频准备加载
                binding.title.setText(ResourceStrings.getString(TitleStrings.viewAudio));
                category = new AudioCategory();
                currentFragment = category;
                presenter = CleanResultFragment.Companion.newInstance();
                break;

            case APK:
                // 安装包准备加载
                binding.title.setText(ResourceStrings.getString(TitleStrings.viewApk));
                category = new ApkCategory();
                currentFragment = category;
                presenter = CleanResultFragment.Companion.newInstance();
                break;

            case DOCUMENT:
                // 文档准备加载
                binding.title.setText(ResourceStrings.getString(TitleStrings.viewDocument));
                category = new DocumentCategory();
                currentFragment = category;
                presenter = CleanResultFragment.Companion.newInstance();
                break;

            case BIG_FILE:
                // 大文件准备加载
                binding.title.setText(ResourceStrings.getString(TitleStrings.viewBigFile));
                category = new BigFileCategory();
                currentFragment = category;
                presenter = CleanResultFragment.Companion.newInstance();
                break;
        }
        if (presenter != null) {
            presenter.setSourceType(sourceType);
        }
    }

    @Override
    public ActivitySourceBinding onCreateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ActivitySourceBinding inflate = ActivitySourceBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onViewCreated(ActivitySourceBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        ActivityHelper.setUp(this);
        BindingSetup.apply(binding);
        binding.backButton.setOnClickListener((view)->{
            onBackClick(SourceFragment.this, view);
        });
        readExtras();
        SourcePageFragment page = this.pageData;
        Intrinsics.checkNotNull(page);
        showFragment(page, StringDecoder.decode(""));
        loadContent();
    }

    public final void showFragment(Fragment fragment, String tag) {
        FragmentTransaction post = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(post, StringDecoder.decode(""));
        post.add(ViewIds.containerId, fragment, tag);
        post.commit();
    }

    public final void showPresenter() {
        BaseResultFragment<?> presenter = this.presenter;
        if (presenter != null) {
            showFragment(presenter, StringDecoder.decode(""));
        }
    }

    /**
     * 伴生对象，提供启动页面的方法和获取数据的方法
     */
    public final static class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Snapshot getCleanInfo() {
            return SourceFragment.getCleanInfo();
        }

        public final Object getCurrentFragment() {
            return SourceFragment.getCurrentFragment();
        }

        public final void start(Context context, ScanType type) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
            Intent intent = new Intent(context, SourceFragment.class);
            intent.putExtra(EXTRA_TYPE, type);
            context.startActivity(intent);
        }
    }
}

package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import java.io.File;
import java.text.SimpleDateFormat;

import trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import app.clean.model.ScanItem;
import common.ui.support.window.ScanCallbacks;

import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.MessageDialog;
import app.util.toast.FileOpener;
import app.util.toast.FileSizeFormatter;
import app.codec3.StringDecoder;
import app.cleanup.list.DownCleanFragment;
import cleaner.app.main.data.config.AppConfig;
import app.core.core.feature.databinding.ActivityFileDetailBinding;
import app.tabs.ui.parse.text.Strings2;
import app.tabs.ui.parse.text.TabTypeResolver;

public final class FileDetailActivity extends BaseBindingActivity<ActivityFileDetailBinding> {
    public static final Companion instance = new Companion();
    public AnimatorSet animator;
    public ScanItem item;
    public MessageDialog dialog;
    public boolean keepFlag;

    public static final ScanItem itemOf(FileDetailActivity fileDetailActivity) {
        return fileDetailActivity.item;
    }

    public static final MessageDialog dialogOf(FileDetailActivity fileDetailActivity) {
        return fileDetailActivity.dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatorSet animatorSet = this.animator;
        if (animatorSet != null) {
            animatorSet.end();
        }
        this.animator = null;
        AppConfig.Companion.setListener(null);
        DownCleanFragment.instance.set(null);
        MessageDialog messageDialog = this.dialog;
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        this.dialog = null;
    }

    public final void sendResult(boolean isDelete) {
        Intent intent = new Intent();
        ScanItem bean = this.item;
        if (bean == null) {
            return;
        }
        String jsonString1 = Strings2.toJson(bean);
        intent.putExtra(StringDecoder.decode(""), this.keepFlag);
        intent.putExtra(StringDecoder.decode(""), jsonString1);
        intent.putExtra(StringDecoder.decode(""), isDelete);
        setResult(-1, intent);
    }

    public static void sendResultDefault(FileDetailActivity fileDetailActivity, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        fileDetailActivity.sendResult(z);
    }

    @Override
    public void onBindingCreated(ActivityFileDetailBinding binding, Bundle bundle) {
        ScanCallbacks.adjustWindow(this);
        ScanCallbacks.enableFullScreen(this);
        loadItem();
    }

    public final void loadItem() {
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        if (stringExtra != null) {
            ScanItem dataStr = Strings2.fromJson(stringExtra, ScanItem.class);
            this.item = dataStr;
            if (dataStr != null) {
                bindItem(dataStr);
            }
        }
    }

    public final void bindItem(ScanItem data) {
        ScanItem downItemBean = data;
        this.keepFlag = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        String model = data.getPath();
        int startColorResId = 0;
        if (model != null) {
            startColorResId = StringsKt.lastIndexOf(model, StringDecoder.decode(""), StringsKt.getLastIndex(model), false);
        }
        String fileName = data.getPath();
        if (fileName != null) {
            int startColorResId2 = startColorResId + 1;
            String type = fileName.substring(startColorResId2);
            if (type == null) {
                fileName = "";
            } else {
                fileName = type;
            }
        } else {
            fileName = "";
        }
        binding.microView.setImageResource(TabTypeResolver.INSTANCE.resolve(fileName));
        String fileDropType = data.getPath();
        int lifecycleListener = 0;
        if (fileDropType != null) {
            lifecycleListener = StringsKt.lastIndexOf(fileDropType, StringDecoder.decode(""), StringsKt.getLastIndex(fileDropType), false);
        }
        String directoryPath = data.getPath();
        int listenerServer = lifecycleListener + 1;
        if (directoryPath == null) {
            directoryPath = "";
        } else {
            directoryPath = directoryPath.substring(listenerServer);
        }
        binding.networkWindow.setText(directoryPath);
        binding.appStoreProduct.setText(StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(Long.valueOf(data.getLastModified())));
        binding.fileDataBar.setText(StringDecoder.decode("") + data.getPath());
        binding.dailyIntroLabel.setText(FileSizeFormatter.formatSize(data.getSize()));
        binding.picture.setOnClickListener(v -> onOpenFileClick(downItemBean, this, v));
        binding.decay.setOnClickListener(v -> showConfirmDialog(this, v));
        binding.wgMini.setOnCheckedChangeListener((button, checked) -> loadPointData(this, button, checked));
        binding.layoutList.setOnClickListener(v -> groupDaily(this, v));
    }

    public static final void onOpenFileClick(ScanItem downItemBean, FileDetailActivity fileDetailActivity, View v) {
        if (!TextUtils.isEmpty(downItemBean.getUri())) {
            FileOpener.openUri(fileDetailActivity, Uri.parse(downItemBean.getUri()));
            return;
        }
        String path = downItemBean.getPath();
        FileOpener.tryOpenFile(fileDetailActivity, new File(path == null ? "" : path));
    }

    public static final void showConfirmDialog(FileDetailActivity fileDetailActivity, View view) {
        if (fileDetailActivity.dialog == null) {
            Context fileDetailActivity3 = view.getContext();
            String message = StringDecoder.decode("");
            fileDetailActivity.dialog = new MessageDialog(fileDetailActivity3, message, null, null, null, () -> {
                // on confirm: announce the removal, report it back and close
                ScanItem current = itemOf(fileDetailActivity);
                if (current != null) {
                    EventBus.getDefault().post(new DownCleanItemBean(current, 0));
                }
                setResultWith(fileDetailActivity, true);
                fileDetailActivity.finish();
                MessageDialog shown = dialogOf(fileDetailActivity);
                if (shown != null) {
                    shown.dismiss();
                }
                return Unit.INSTANCE;
            }, 28, null);
        }
        MessageDialog messageDialog = fileDetailActivity.dialog;
        if (messageDialog != null) {
            messageDialog.show();
        }
    }

    public static final void setResultWith(FileDetailActivity fileDetailActivity, boolean z) {
        fileDetailActivity.sendResult(z);
    }

    public static final void groupDaily(FileDetailActivity allFlag, View archBtn) {
        sendResultDefault(allFlag, false, 1, null);
        allFlag.finish();
    }

    public static final void loadPointData(FileDetailActivity allFlag, CompoundButton archBtn, boolean year) {
        allFlag.keepFlag = year;
    }

    @Override
    public ActivityFileDetailBinding inflateBinding(LayoutInflater inflater) {
        ActivityFileDetailBinding apkCleanTask = ActivityFileDetailBinding.inflate(inflater);
        return apkCleanTask;
    }


    public static final class Companion {
        public Companion() {
        }

        public final Intent newIntent(Context context, ScanItem downItemBean, boolean z) {
            downItemBean.setParent(null);
            downItemBean.setChildren(null);
            downItemBean.setGroup(null);
            Intent intent = new Intent(context, FileDetailActivity.class);
            intent.putExtra(StringDecoder.decode(""), Strings2.toJson(downItemBean));
            intent.putExtra(StringDecoder.decode(""), z);
            return intent;
        }
    }



}

package defPackage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import common.ui.support.window.ScanCallbacks;
import app.clean.ScanEngine;
import app.clean.model.ScanItem;
import app.clean.model.JunkGroup;
import sdk.clean.api.ScanType;
import app.broadcast.internal.ApiBridge;
import app.device.store.util.AppContextHolder;
import app.storage.prefs.impl.Prefs;
import app.keepalive.battery.ChainedStrategy;
import app.permission.guide.PermissionGuide;
import app.list.item.res.AsyncRequest;
import common.cleaner.app.feature.CleanTask;
import app.list.item.res.dialog.CustomDialog;
import app.list.item.res.dialog.LottieLoadingDialog;
import defPackage.databinding.JunkCleanBinding;
import app.sdk.filesize.FileSizeFormatter;
import app.codec3.StringDecoder;
import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.BaseDialog;
import app.util.toast.ToastHelper;
import common.cleaner.app.base.util.ActivityBinder;

/**
 * 垃圾清理页面
 */
public final class JunkCleanActivity extends BaseBindingActivity<JunkCleanBinding> {

    public ArrayList<ScanItem> items = new ArrayList<>();
    public boolean detailShown;
    public boolean loading;
    public boolean permissionAsked;
    public long scannedSize;
    public long totalSize;
    public LottieLoadingDialog loadingDialog;

    public static final void onScanClick(JunkCleanActivity activity, View view) {
        if (activity.totalSize <= 0L) {
            return;
        }
        if (!activity.detailShown) {
            activity.openDeepClean();
        }
        ArrayList<ScanItem> list = activity.items;
        new CleanTask(list) {
            @Override
            public void onFinish() {
                BaseDialog dialog = getLoadingDialog(activity);
                if (dialog != null) {
                    dialog.dismiss();
                }
                setLoading(activity, false);
            }
        };
    }

    public static final void triggerResult(JunkCleanActivity activity) {
        activity.openCleanDetail();
    }

    public static final ViewBinding getViewBinding(JunkCleanActivity activity) {
        return activity.binding;
    }

    public static final void onBackClick(JunkCleanActivity activity, View view) {
        activity.finish();
    }

    public static final void setTotalSize(JunkCleanActivity activity, long size) {
        activity.totalSize = size;
    }

    public static final ArrayList<ScanItem> getItems(JunkCleanActivity activity) {
        return activity.items;
    }

    public static final void setLoading(JunkCleanActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static final boolean isDetailShown(JunkCleanActivity activity) {
        return activity.detailShown;
    }

    public static final void setScannedSize(JunkCleanActivity activity, long size) {
        activity.scannedSize = size;
    }

    public static final long getScannedSize(JunkCleanActivity activity) {
        return activity.scannedSize;
    }

    public static final LottieLoadingDialog getLoadingDialog(JunkCleanActivity activity) {
        return activity.loadingDialog;
    }

    public static final void requestPermissionFrom(JunkCleanActivity activity) {
        activity.requestPermission();
    }

    @Override
    public JunkCleanBinding inflateBinding(LayoutInflater inflater) {
        JunkCleanBinding binding = JunkCleanBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onBindingCreated(JunkCleanBinding binding, Bundle savedInstanceState) {
        int minutes = ApiBridge.INSTANCE.getInt(StringDecoder.decode(""), 5);
        if (System.currentTimeMillis() - Prefs.getInstance().getLong(StringDecoder.decode("")) <= (minutes * 1000 * 60) && !detailShown) {
            openCleanDetail();
        }
        ScanCallbacks.adjustWindow(this);
        ScanCallbacks.enableFullScreen(this);
        scanJunk(true);
        ensurePermission();

        binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        binding.junkList.setOnGetScanData(new ScanDataCallback(binding));
        binding.junkList.setOnAllCheckData(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long allSize) {
                updateSize(allSize);
                return Unit.INSTANCE;
            }

            private void updateSize(long allSize) {
                if (allSize == 0L && !detailShown) {
                    triggerResult(JunkCleanActivity.this);
                }
                totalSize = allSize;
                bytesToMegabytes(allSize);
                binding.sizeText.setText(formatSize(allSize));
                binding.cleanButton.setText(StringDecoder.decode("") + formatSize(allSize) + StringDecoder.decode(""));
            }
        });
        binding.cleanButton.setOnClickListener(view -> onScanClick(this, view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScanEngine.INSTANCE.stop(ScanType.DEEP_CLEAN);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void scanJunk(boolean refreshOnly) {
        if (refreshOnly) {
            showLoadingDialog(StringDecoder.decode(""));
        }
        new AsyncRequest(this, ScanType.DEEP_CLEAN) {

            @Override
            public void onScanError(ScanType scanType, int totalModules) {
            }

            @Override
            public void onFileDone(String packageName, long size) {
                setScannedSize(JunkCleanActivity.this, getScannedSize(JunkCleanActivity.this) + size);
                String[] lines = FileSizeFormatter.formatSize(getScannedSize(JunkCleanActivity.this));
                ((JunkCleanBinding) getViewBinding(JunkCleanActivity.this)).unitText.setText(lines[1]);
            }

            @Override
            public void onItemsLoaded(ArrayList<ScanItem> newItems) {
                if (newItems != null) {
                    JunkCleanActivity.getItems(JunkCleanActivity.this).addAll(newItems);
                }
            }

            @Override
            public void onGroupsLoaded(ArrayList<JunkGroup> groups) {
                ((JunkCleanBinding) getViewBinding(JunkCleanActivity.this)).junkList.setData(groups);
                View cleanBtn = ((JunkCleanBinding) getViewBinding(JunkCleanActivity.this)).cleanButton;
                Intrinsics.checkNotNullExpressionValue(cleanBtn, StringDecoder.decode(""));
                cleanBtn.setVisibility(View.VISIBLE);
                setLoading(JunkCleanActivity.this, false);
                BaseDialog dialog = getLoadingDialog(JunkCleanActivity.this);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
    }

    public final void showLoadingDialog(String message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LottieLoadingDialog(this, message, null, false, 4, null);
        if (loadingDialog != null) {
            loadingDialog.setMessage(message);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public final void ensurePermission() {
        if (PermissionGuide.hasPermission(this, StringDecoder.decode(""))) return;
        if (permissionAsked) return;
        permissionAsked = true;
        CustomDialog dialog = new CustomDialog(this);
        dialog.setConfirmListener(new CustomDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                requestPermission();
            }
        });
        ActivityBinder.bind(dialog);
    }

    public final void requestPermission() {
        PermissionGuide.request(this, new ChainedStrategy() {
            @Override
            public void jumpWithTag(Activity activity, String permission) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(permission, StringDecoder.decode(""));
            }

            @Override
            public void applyAll(boolean allGranted, String... permissions) {
                Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode(""));
                if (isFinishing()) return;
                if (PermissionGuide.hasPermission(AppContextHolder.getContext(), StringDecoder.decode(""))) {
                    onPermissionGranted(JunkCleanActivity.this);
                } else {
                    ToastHelper toast = ToastHelper.INSTANCE;
                    ToastHelper.show$default(JunkCleanActivity.this, StringDecoder.decode(""), 0, 4, null);
                }
            }
        }, StringDecoder.decode(""));
    }

    public static final void onPermissionGranted(JunkCleanActivity activity) {
        activity.retryScan();
    }

    public final void retryScan() {
        ScanEngine.INSTANCE.stop(ScanType.DEEP_CLEAN);
        items.clear();
        scannedSize = 0L;
        scanJunk(true);
    }

    public final float bytesToMegabytes(long bytes) {
        if (bytes < 0) return 0.0f;
        if (bytes < 1024) {
            return MathKt.roundToInt((float) bytes * 1000) / 1000.0f;
        }
        if (bytes < 1048576) {
            return MathKt.roundToInt(((float) bytes) / 1024 * 1000) / 1000.0f;
        }
        if (bytes < 1073741824) {
            return MathKt.roundToInt(((float) bytes) / 1048576 * 1000) / 1000.0f;
        }
        return MathKt.roundToInt(((float) bytes) / 1073741824 * 1000) / 1000.0f;
    }

    public final String formatSize(long bytes) {
        if (bytes < 0) return StringDecoder.decode("");
        if (bytes < 1024) {
            return String.valueOf(MathKt.roundToInt((float) bytes * 1000) / 1000.0f);
        }
        if (bytes < 1048576) {
            return new StringBuilder().append(MathKt.roundToInt(((float) bytes) / 1024 * 1000) / 1000.0f).append(StringDecoder.decode("")).toString();
        }
        if (bytes < 1073741824) {
            return new StringBuilder().append(MathKt.roundToInt(((float) bytes) / 1048576 * 1000) / 1000.0f).append(StringDecoder.decode("")).toString();
        }
        return new StringBuilder().append(MathKt.roundToInt(((float) bytes) / 1073741824 * 1000) / 1000.0f).append(StringDecoder.decode("")).toString();
    }

    public final void openDeepClean() {
        DeepCleanAnimActivity.ActivityLauncher.start(this, formatSize(totalSize));
        finish();
        detailShown = true;
    }

    public final void openCleanDetail() {
        CleanDetailActivity.Companion.start(this, formatSize(totalSize));
        finish();
        detailShown = true;
    }
}

package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import common.ui.support.window.ScanCallbacks;
import app.clean.model.ScanItem;

import app.codec3.StringDecoder;
import defPackage.databinding.AudioPreviewBinding;
import cleaner.app.main.data.config.AppConfig;
import app.tabs.ui.parse.text.Formatters;
import app.tabs.ui.parse.text.Strings2;
import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.BaseDialog;
import app.ui.dialog3.MessageDialog;
import app.util.toast.FileSizeFormatter;
import app.player.controller.VideoControllerView;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频预览页面
 */
public final class AudioPreviewActivity
        extends BaseBindingActivity<AudioPreviewBinding> {

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent newIntent(Context context, ScanItem item, boolean z) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
            // These values are cleared before the item is serialized into the intent
            item.setIcon(null);
            item.setGroup(null);
            item.setParent(null);
            Intent intent = new Intent(context, AudioPreviewActivity.class);
            intent.putExtra(StringDecoder.decode(""), Strings2.toJson(item));
            intent.putExtra(StringDecoder.decode(""), z);
            return intent;
        }

    }


    public static final AudioPreviewActivity.Launcher Companion = new AudioPreviewActivity.Launcher(null);
    public ScanItem item;
    public boolean audioEnabled;
    public AnimatorSet animatorSet;
    public MessageDialog dialog;

    // Hands the item, the switch state and the given flag back to the caller
    public final void putResult(boolean z) {
        Intent result = new Intent();
        ScanItem scanItem = this.item;
        if (scanItem == null) {
            return;
        }

        String json = Strings2.toJson(scanItem);

        result.putExtra(StringDecoder.decode(""), this.audioEnabled);
        result.putExtra(StringDecoder.decode(""), json);
        result.putExtra(StringDecoder.decode(""), z);
        this.setResult(-1, result);
    }

    @Override
    public void onBindingCreated(AudioPreviewBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        ScanCallbacks.adjustWindow(this);
        ScanCallbacks.enableFullScreen(this);
        Intent intent = this.getIntent();
        this.item = Strings2.fromJson(intent.getStringExtra(StringDecoder.decode("")), ScanItem.class);
        if (this.item != null) {
            binding.titleView.setText(this.item.getTitle());
            binding.sizeView.setText(String.valueOf(FileSizeFormatter.formatSize(this.item.getSize())));
            binding.pathView.setText(this.item.getPath());
            binding.dateView.setText(Formatters.formatDate(this.item.getLastModified()));
            VideoControllerView mediaController = new VideoControllerView(this);
            mediaController.setAudio(true);
            binding.videoView.setMediaController(mediaController);
            if (this.item.getUri() != null) {
                binding.videoView.setVideoURI(Uri.parse(this.item.getUri()));
            } else {
                binding.videoView.setVideoPath(this.item.getPath());
            }

            String targetStr = String.valueOf(this.item.getDuration());
            Intrinsics.checkNotNullExpressionValue(targetStr, StringDecoder.decode(""));
            int duration = Integer.parseInt(targetStr);
            if (duration > 0) {
                mediaController.setDurationText(duration);
            }

        }

        binding.videoView.setOpenFailErrorCallback(new VideoView.ErrorCallback() {
            @Override
            public void onOpenError() {
            }

            @Override
            public void requestControlsVisible(boolean isNetWay, boolean isDecode) {
            }

            @Override
            public void onResume() {
            }
        });

        this.binding.audioSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AudioPreviewActivity self = AudioPreviewActivity.this;
            self.audioEnabled = isChecked;
        });

        binding.cancelButton.setOnClickListener(v -> {
            putResult(false);
            finish();
        });

        binding.downloadButton.setOnClickListener(v -> {
            if (dialog == null) {
                Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                String message = StringDecoder.decode("");
                dialog = new MessageDialog(context, message, null, null, null, () -> {
                    if (AudioPreviewActivity.this.item != null) {
                        EventBus.getDefault().post(new DownCleanItemBean(AudioPreviewActivity.this.item, 0));
                    }

                    AudioPreviewActivity.this.putResult(true);
                    AudioPreviewActivity.this.finish();
                    BaseDialog dialog = AudioPreviewActivity.this.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    return Unit.INSTANCE;
                }, 28, null);
            }

            MessageDialog dlg = this.dialog;
            if (dlg != null) {
                dlg.show();
            }

        });
    }

    @Override
    public AudioPreviewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        AudioPreviewBinding listItemBinding = AudioPreviewBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(listItemBinding, StringDecoder.decode(""));
        return listItemBinding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.animatorSet != null) {
            AnimatorSet repeatAnimation = this.animatorSet;
            repeatAnimation.end();
        }

        this.animatorSet = null;
        ((AudioPreviewBinding) this.binding).videoView.release();
        ((AudioPreviewBinding) this.binding).videoView.clearContext();
        AppConfig.Companion.setListener(null);
        BaseDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        this.dialog = null;
    }

}

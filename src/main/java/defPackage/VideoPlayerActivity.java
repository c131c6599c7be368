package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import common.ui.support.window.ScanCallbacks;
import app.clean.model.ScanItem;

import app.codec3.StringDecoder;
import app.tabs.ui.parse.text.Strings2;
import app.tabs.ui.parse.text.Formatters;
import cleaner.app.main.data.config.AppConfig;
import app.ui.dialog3.BaseDialog;
import app.ui.dialog3.MessageDialog;
import app.util.toast.FileSizeFormatter;
import app.player.controller.VideoControllerView;
import app.core.ui.base.BaseBindingActivity;
import cleaner.app.main.data.databinding.VideoPlayerBinding;
import org.greenrobot.eventbus.EventBus;

public final class VideoPlayerActivity extends BaseBindingActivity<VideoPlayerBinding> {
    public static final Companion Companion = new Companion(null);

    public AnimatorSet animator;
    public ScanItem videoItem;
    public MessageDialog dialog;
    public boolean isChecked;

    @Override
    public VideoPlayerBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        VideoPlayerBinding inflate = VideoPlayerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(VideoPlayerBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        ScanCallbacks.adjustWindow(this);
        ScanCallbacks.enableFullScreen(this);
        String str = getIntent().getStringExtra(StringDecoder.decode(""));
        if (str != null) {
            ScanItem it = Strings2.fromJson(str, ScanItem.class);
            videoItem = it;
            if (it != null) {
                isChecked = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
                Intrinsics.checkNotNull(it.getPath());

                binding.nameText.setText(it.getName());
                StringBuilder sb = new StringBuilder();
                sb.append(FileSizeFormatter.formatSize(it.getSize()));
                binding.sizeText.setText(sb.toString());

                binding.pathText.setText(it.getPath());
                binding.timeText.setText(Formatters.formatDate(it.getLastModified()));

                VideoControllerView controller = new VideoControllerView(this);
                controller.loadCover(it.getPath());
                controller.setAudio(false);
                binding.videoView.setMediaController(controller);

                if (it.getUri() != null) {
                    binding.videoView.setVideoURI(Uri.parse(it.getUri()));
                } else {
                    binding.videoView.setVideoPath(it.getPath());
                }
                
                // 设置视频时长
                String duration = String.valueOf(it.getDuration());
                Intrinsics.checkNotNullExpressionValue(duration, StringDecoder.decode(""));
                int videoDuration = Integer.parseInt(duration);
                if (videoDuration > 0) {
                    controller.setDurationText(videoDuration);
                }
            }
        }

        ((VideoPlayerBinding) this.binding).deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoPlayerActivity.onDeleteClick(VideoPlayerActivity.this, view);
            }
        });

        ((VideoPlayerBinding) this.binding).checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                VideoPlayerActivity.onCheckedChanged(VideoPlayerActivity.this, compoundButton, z);
            }
        });

        ((VideoPlayerBinding) this.binding).cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoPlayerActivity.onCancelClick(VideoPlayerActivity.this, view);
            }
        });

        binding.videoView.setOpenFailErrorCallback(new VideoView.ErrorCallback() {
            @Override
            public void onOpenError() {
            }

            @Override
            public void requestControlsVisible(boolean z, boolean z2) {
            }

            @Override
            public void onResume() {
            }
        });
    }

    public static final void onDeleteClick(VideoPlayerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));

        if (activity.dialog == null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));

            // Confirmed deletion: posts the item event, returns the result and closes the screen
            final class DeleteAction extends Lambda implements Function0 {
                public DeleteAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onConfirm();
                    return Unit.INSTANCE;
                }

                public final void onConfirm() {
                    ScanItem it = activity.videoItem;
                    if (it != null) {
                        EventBus.getDefault().post(new DownCleanItemBean(it, 0));
                    }
                    activity.sendResult(true);
                    activity.finish();
                    BaseDialog baseDialog = activity.dialog;
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                }
            }

            activity.dialog = new MessageDialog(context, StringDecoder.decode(""), null, null, null, new DeleteAction(), 28, null);
        }
        MessageDialog messageDialog = activity.dialog;
        if (messageDialog != null) {
            messageDialog.show();
        }
    }

    public static final void onCheckedChanged(VideoPlayerActivity activity, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.isChecked = z;
    }

    public static final void onCancelClick(VideoPlayerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.sendResult(false);
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((VideoPlayerBinding) this.binding).videoView.release();
        ((VideoPlayerBinding) this.binding).videoView.clearContext();

        AnimatorSet animatorSet = this.animator;
        if (animatorSet != null) {
            animatorSet.end();
        }
        this.animator = null;
        AppConfig.Companion.setListener(null);
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        this.dialog = null;
    }

    public final void sendResult(boolean isDeleted) {
        Intent intent = new Intent();
        ScanItem scanItem = this.videoItem;
        if (scanItem == null) {
            return;
        }
        String json = Strings2.toJson(scanItem);
        intent.putExtra(StringDecoder.decode(""), this.isChecked);
        intent.putExtra(StringDecoder.decode(""), json);
        intent.putExtra(StringDecoder.decode(""), isDeleted);
        setResult(-1, intent);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public final Intent createIntent(Context context, ScanItem scanItem, boolean checked) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
            // Clear these fields before the item is serialized into the intent
            scanItem.setIcon(null);
            scanItem.setGroup(null);
            scanItem.setParent(null);

            Intent intent = new Intent(context, VideoPlayerActivity.class);
            String json = Strings2.toJson(scanItem);
            intent.putExtra(StringDecoder.decode(""), json);
            intent.putExtra(StringDecoder.decode(""), checked);
            return intent;
        }
    }
}

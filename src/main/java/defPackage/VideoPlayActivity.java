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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import app.clean.model.ScanItem;
import common.ui.support.window.ScanCallbacks;
import app.tabs.ui.parse.text.Strings2;

import app.codec3.StringDecoder;
import defPackage.databinding.VideoPlayBinding;
import app.image.transform.DateFormatHelper;
import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.BaseDialog;
import app.ui.dialog3.MessageDialog;
import app.util.toast.FileSizeFormatter;
import app.player.controller.VideoControllerView;

public final class VideoPlayActivity extends BaseBindingActivity<VideoPlayBinding> {

    public static final Launcher Companion = new Launcher(null);
    public AnimatorSet animatorSet;
    public boolean checked;
    public MessageDialog dialog;

    public ScanItem item;



    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
        binding.videoView.clearContext();
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.end();
        }
        this.animatorSet = null;
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public VideoPlayBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        VideoPlayBinding inflate = VideoPlayBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(VideoPlayBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));

        ScanCallbacks.adjustWindow(this);
        ScanCallbacks.enableFullScreen(this);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        if (stringExtra != null) {
            ScanItem scanItem = Strings2.fromJson(stringExtra, ScanItem.class);
            this.item = scanItem;
            if (scanItem != null) {
                this.checked = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
                binding.checkBox.setChecked(this.checked);
                Intrinsics.checkNotNull(scanItem.getPath());
                binding.title.setText(scanItem.getTitle());
                binding.size.setText(String.valueOf(FileSizeFormatter.formatSize(scanItem.getSize())));
                binding.path.setText(scanItem.getPath());
                binding.date.setText(DateFormatHelper.format(scanItem.getLastModified()));

                VideoControllerView videoControllerView = new VideoControllerView(this);
                videoControllerView.loadCover(scanItem.getPath());
                videoControllerView.setAudio(false);
                binding.videoView.setMediaController(videoControllerView);

                if (scanItem.getUri() != null) {
                    binding.videoView.setVideoURI(Uri.parse(scanItem.getUri()));
                } else {
                    binding.videoView.setVideoPath(scanItem.getPath());
                }
                int duration = (int) scanItem.getDuration();
                if (duration > 0) {
                    videoControllerView.setDurationText(duration);
                }
            }
        }
        binding.closeButton.setOnClickListener((view) -> showExitDialog(VideoPlayActivity.this, view));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChange(VideoPlayActivity.this, buttonView, isChecked));


        binding.cancelButton.setOnClickListener((view) -> onCancelClick(VideoPlayActivity.this, view));

        binding.videoView.setOpenFailErrorCallback(new VideoView.ErrorCallback() {
            @Override
            public void onResume() {

            }

            @Override
            public void requestControlsVisible(boolean isOpenFail, boolean isNetWork) {

            }

            @Override
            public void onOpenError() {

            }
        });
    }


    public static final void onCheckedChange(final VideoPlayActivity videoPlayActivity, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(videoPlayActivity, StringDecoder.decode(""));
        videoPlayActivity.checked = z;
    }

    public static final void onCancelClick(final VideoPlayActivity videoPlayActivity, View it) {
        Intrinsics.checkNotNullParameter(videoPlayActivity, StringDecoder.decode(""));

        setResultData$default(videoPlayActivity, false, 1, (Object) null);
        videoPlayActivity.finish();
    }

    public static void setResultData$default(VideoPlayActivity videoPlayActivity, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        videoPlayActivity.setResultData(z);
    }

    public static final ScanItem access$getItem$p(VideoPlayActivity videoPlayActivity) {
        return videoPlayActivity.item;
    }

    public static final void access$setResultData(VideoPlayActivity videoPlayActivity, boolean restore) {
        videoPlayActivity.setResultData(restore);
    }

    public static final MessageDialog access$getDialog$p(VideoPlayActivity videoPlayActivity) {
        return videoPlayActivity.dialog;
    }

    public static final void showExitDialog(final VideoPlayActivity videoPlayActivity, View view) {
        Intrinsics.checkNotNullParameter(videoPlayActivity, StringDecoder.decode(""));
        if (videoPlayActivity.dialog == null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));

            // Confirm action: post the item as a clean event, return a result and close.
            final class ConfirmAction extends Lambda implements Function0 {
                public ConfirmAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onConfirm();
                    return Unit.INSTANCE;
                }

                public final void onConfirm() {
                    ScanItem scanItem = VideoPlayActivity.access$getItem$p(videoPlayActivity);
                    if (scanItem != null) {
                        EventBus.getDefault().post(new DownCleanItemBean(scanItem, 0));
                    }
                    VideoPlayActivity.access$setResultData(videoPlayActivity, true);
                    videoPlayActivity.finish();
                    BaseDialog baseDialog = VideoPlayActivity.access$getDialog$p(videoPlayActivity);
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                }
            }

            videoPlayActivity.dialog = new MessageDialog(context, StringDecoder.decode(""), null, null, null, new ConfirmAction(), 28, null);
        }
        MessageDialog messageDialog2 = videoPlayActivity.dialog;
        if (messageDialog2 != null) {
            messageDialog2.show();
        }
    }




    public final void setResultData(boolean restore) {
        Intent intent = new Intent();
        ScanItem scanItem = this.item;
        if (scanItem != null) {
            String json = Strings2.toJson(scanItem);
            intent.putExtra(StringDecoder.decode(""), this.checked);
            intent.putExtra(StringDecoder.decode(""), json);
            intent.putExtra(StringDecoder.decode(""), restore);
            setResult(-1, intent);
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, ScanItem item, boolean checked) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
            item.setGroup(null);
            item.setParent(null);
            item.setSubtitle(null);
            Intent intent = new Intent(context, VideoPlayActivity.class);
            String json = Strings2.toJson(item);
            intent.putExtra(StringDecoder.decode(""), json);
            intent.putExtra(StringDecoder.decode(""), checked);
            return intent;
        }
    }
}

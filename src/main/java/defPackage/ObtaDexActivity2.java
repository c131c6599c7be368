/*
 * Shows a detail screen for one scanned audio item that arrives as JSON in the launching intent.
 * The user can play the item, toggle its selection and ask for it to be deleted, and changes go
 * back to the caller as an activity result. Companion.start serializes the item and starts the
 * screen for result. onBindingCreated then runs bindItem to fill the views and set up playback,
 * and only after that calls setListeners. audioBean is shared by the check box handler, the close
 * and back handlers and the delete dialog. initialChose records the selection at load time, so
 * closing returns a result only when the selection changed.
 */
package defPackage;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;

import cleaner.app.core.audio.AudioDrawables;
import cleaner.app.core.audio.databinding.AudioCleanBinding;
import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.BaseDialog;
import app.ui.dialog3.MessageDialog;
import app.player.controller.VideoControllerView;
import app.util.toast.FileSizeFormatter;
import app.util.toast.ToastHelper;
import app.codec3.StringDecoder;
import app.clean.model.ScanItem;
import app.tabs.ui.parse.text.Strings2;
import common.ui.support.window.ScanCallbacks;

public final class ObtaDexActivity2 extends BaseBindingActivity<AudioCleanBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Item parsed from the intent extra; it stays null when the extra is missing or empty or
     * parsing yields null, so the readers below check it before use.
     */
    public AudioCleanItemBean audioBean;
    /**
     * Selection captured in bindItem before any user toggle, then compared with audioBean's
     * current choice when the user closes or goes back.
     */
    public boolean initialChose;
    /**
     * Built on the first delete click and reused on later clicks; onDestroy dismisses it and
     * clears the reference.
     */
    public MessageDialog dialog;
    public AnimatorSet animator;

    @Override
    public void onBindingCreated(AudioCleanBinding binding, Bundle bundle) {
        // Window setup runs first, then bindItem fills the views and loads the media, and the
        // listeners are attached last.
        ScanCallbacks.adjustWindow(this);
        ScanCallbacks.enableFullScreen(this);
        this.bindItem();
        this.setListeners();
    }

    @Override
    public AudioCleanBinding inflateBinding(LayoutInflater inflater) {
        AudioCleanBinding binding = AudioCleanBinding.inflate(inflater);
        return binding;
    }

    public final void setListeners() {
        // Only onOpenError acts: it shows a toast with duration 0 when the media cannot be opened.
        this.binding.videoView.setOpenFailErrorCallback(new VideoView.ErrorCallback() {
            @Override
            public void onResume() {
            }

            @Override
            public void onOpenError() {
                ToastHelper toast = ToastHelper.INSTANCE;
                ToastHelper.show(ObtaDexActivity2.this, StringDecoder.decode("hf7Ih/rLlfvcicDX"), 0);
            }

            @Override
            public void requestControlsVisible(boolean isPlaying, boolean isInitialized) {
            }
        });
        // Each listener forwards to a static handler that receives the activity explicitly.
        this.binding.deleteButton.setOnClickListener(v -> onDeleteClick(this, v));
        this.binding.checkBox.setOnCheckedChangeListener((buttonView, beanChecked) -> onCheckedChanged(this, buttonView, beanChecked));
        this.binding.closeButton.setOnClickListener(v -> onCloseClick(this, v));
    }

    public final void bindItem() {
        // Companion.start writes the item under this same key and setResultData returns it under
        // it, so the item round-trips under one key.
        String beanJson = this.getIntent().getStringExtra(StringDecoder.decode("AAAAAAA8BDoA"));
        String fileName = "";
        if (beanJson == null) {
            beanJson = "";
        }

        // A missing extra becomes an empty string, so absence and empty input both leave the
        // screen unbound with audioBean null.
        if (TextUtils.isEmpty(beanJson)) {
            return;
        }

        AudioCleanItemBean bean = Strings2.fromJson(beanJson, AudioCleanItemBean.class);
        this.audioBean = bean;
        if (bean == null) {
            return;
        }

        int durationValue = 0;
        boolean chose;
        if (bean == null) {
            chose = false;
        } else {
            chose = bean.getChose();
        }

        this.initialChose = chose;
        // The check box listener is attached later in setListeners, so setting the state here does
        // not run onCheckedChanged.
        this.binding.checkBox.setChecked(chose);
        this.binding.imageView.setImageResource(AudioDrawables.DEFAULT_ICON);
        AudioCleanItemBean pathBean = this.audioBean;
        Long duration = null;
        String path;
        ScanItem pathItem;
        if (pathBean != null && (pathItem = pathBean.getItem()) != null) {
            path = pathItem.getPath();
        } else {
            path = null;
        }

        // Searches backwards from the last character for the separator; lastIndexOf gives -1 when
        // there is none, so substring(separatorIndex + 1) keeps the whole path. If the separator
        // sits at index 2 of a seven-character path, the name is the last four characters.
        int separatorIndex = path == null ? 0
                : StringsKt.lastIndexOf(path, StringDecoder.decode("TA=="), StringsKt.getLastIndex(path), false);
        AudioCleanItemBean nameBean = this.audioBean;
        String namePath;
        ScanItem nameItem;
        if (nameBean != null && (nameItem = nameBean.getItem()) != null) {
            namePath = nameItem.getPath();
        } else {
            namePath = null;
        }

        if (namePath != null) {
            // The file name follows the last separator
            String name = namePath.substring(separatorIndex + 1);
            if (name != null) {
                fileName = name;
            }
        }

        this.binding.nameText.setText(fileName);
        TextView timeView = this.binding.timeText;
        String timeLabel = StringDecoder.decode("h9Tvh8LUlODDh+DLj/TTmvTYit30");
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("GhUcGEM4PXIJBVQ6IVkIHg=="));
        AudioCleanItemBean timeBean = this.audioBean;
        Long time;
        ScanItem timeItem;
        if (timeBean != null && (timeItem = timeBean.getItem()) != null) {
            time = timeItem.getLastModified();
        } else {
            time = null;
        }

        timeView.setText(Intrinsics.stringPlus(timeLabel, format.format(time)));
        TextView pathView = this.binding.pathText;
        String pathLabel = StringDecoder.decode("i9vKhNDxn+P3");
        AudioCleanItemBean labelBean = this.audioBean;
        String labelPath;
        ScanItem labelItem;
        if (labelBean != null && (labelItem = labelBean.getItem()) != null) {
            labelPath = labelItem.getPath();
        } else {
            labelPath = null;
        }

        pathView.setText(Intrinsics.stringPlus(pathLabel, labelPath));
        TextView sizeView = this.binding.sizeText;
        AudioCleanItemBean sizeBean = this.audioBean;
        ScanItem sizeItem;
        if (sizeBean == null) {
            sizeItem = null;
        } else {
            sizeItem = sizeBean.getItem();
        }

        // With no item the size falls back to 0 before it is formatted.
        sizeView.setText(FileSizeFormatter.formatSize(sizeItem == null ? 0L : sizeItem.getSize()));
        // The controller is switched to audio mode and attached before any source is set.
        VideoControllerView videoControllerView = new VideoControllerView(this);
        videoControllerView.setAudio(true);
        this.binding.videoView.setMediaController(videoControllerView);
        AudioCleanItemBean uriBean = this.audioBean;
        String uri;
        ScanItem uriItem;
        if (uriBean != null && (uriItem = uriBean.getItem()) != null) {
            uri = uriItem.getUri();
        } else {
            uri = null;
        }

        // A content URI is preferred when the item has one; otherwise the raw file path is given
        // to the player.
        if (uri != null) {
            VideoView videoView = this.binding.videoView;
            AudioCleanItemBean sourceBean = this.audioBean;
            String source;
            ScanItem sourceItem;
            if (sourceBean != null && (sourceItem = sourceBean.getItem()) != null) {
                source = sourceItem.getUri();
            } else {
                source = null;
            }

            videoView.setVideoURI(Uri.parse(source));
        } else {
            VideoView videoView = this.binding.videoView;
            AudioCleanItemBean sourceBean = this.audioBean;
            String source;
            ScanItem sourceItem;
            if (sourceBean != null && (sourceItem = sourceBean.getItem()) != null) {
                source = sourceItem.getPath();
            } else {
                source = null;
            }

            videoView.setVideoPath(source);
        }

        AudioCleanItemBean durationBean = this.audioBean;
        if (durationBean != null) {
            ScanItem durationItem = durationBean.getItem();
            if (durationItem != null) {
                duration = durationItem.getDuration();
            }
        }

        // A missing or zero duration leaves durationValue at 0, so the controller's duration text
        // is only set for positive values.
        if (duration != null) {
            durationValue = (int) duration.longValue();
        }

        if (durationValue > 0) {
            videoControllerView.setDurationText(durationValue);
        }
    }

    @Override
    public void onBackPressed() {
        // initialChose is boxed so areEqual can compare it with null. With no bean the two differ
        // and setResultDefault runs, but setResultData then returns without setting a result.
        Boolean chose = this.initialChose;
        AudioCleanItemBean bean = this.audioBean;
        if (!Intrinsics.areEqual(chose, bean == null ? null : Boolean.valueOf(bean.getChose()))) {
            // Mask 1 forces the delete flag to false, so this reports only the changed selection.
            setResultDefault(this, false, 1, null);
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Teardown ends the animation, releases the player and its context, and dismisses the
        // dialog, then drops the references so they no longer point at the destroyed activity.
        super.onDestroy();
        AnimatorSet set = this.animator;
        if (set != null) {
            set.end();
        }

        this.animator = null;
        this.binding.videoView.release();
        this.binding.videoView.clearContext();
        BaseDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        this.dialog = null;
    }

    /**
     * Puts the item JSON, including any changed selection, and the delete flag into the result
     * with code 202. When audioBean is null nothing is set, and the caller receives whatever
     * result was set before.
     */
    public final void setResultData(boolean delete) {
        Intent intent = new Intent();
        AudioCleanItemBean bean = this.audioBean;
        if (bean == null) {
            return;
        }

        String json = Strings2.toJson(bean);
        intent.putExtra(StringDecoder.decode("AAAAAAA8BDoA"), json);
        intent.putExtra(StringDecoder.decode("BwkJ"), delete);
        this.setResult(202, intent);
    }

    // Bit 0 of the mask selects the default value for delete
    public static void setResultDefault(ObtaDexActivity2 activity, boolean delete, int mask, Object marker) {
        // With mask 1, (1 & 1) != 0 gives false whatever delete is; with mask 0 the given delete
        // value passes through.
        activity.setResultData((mask & 1) != 0 ? false : delete);
    }

    /**
     * The checked state is written into the shared bean only when it differs. setResultData later
     * serializes that same object, which is how toggles reach the caller.
     */
    public static final void onCheckedChanged(ObtaDexActivity2 activity, CompoundButton button, boolean checked) {
        AudioCleanItemBean bean = activity.audioBean;
        if (!Intrinsics.areEqual(bean == null ? null : Boolean.valueOf(bean.getChose()), checked)) {
            AudioCleanItemBean current = activity.audioBean;
            if (current != null) {
                current.setChose(checked);
            }
        }
    }

    /**
     * The dialog is created only once; later clicks just show the existing one again.
     */
    public static final void onDeleteClick(ObtaDexActivity2 activity, View view) {
        if (activity.dialog == null) {
            Context context = view.getContext();
            String message = StringDecoder.decode("hM3LicDRldfNiO3WSVJFlfXrgdrYmszA");
            // Runs when the dialog is confirmed
            final class ConfirmAction extends Lambda implements Function0 {
                public ConfirmAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    dismissAndFinish();
                    return Unit.INSTANCE;
                }

                /**
                 * The delete result is set before finish so it is delivered with the finishing
                 * activity. The dialog is then looked up through the activity and dismissed.
                 */
                public final void dismissAndFinish() {
                    ObtaDexActivity2.sendResult(activity, true);
                    activity.finish();
                    BaseDialog dialog = ObtaDexActivity2.getDialog(activity);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
            ConfirmAction action = new ConfirmAction();
            activity.dialog = new MessageDialog(context, message, null, null, null, action, 28, null);
        }

        MessageDialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Uses the same change check as onBackPressed, then finishes without setting a result when the
     * selection is unchanged.
     */
    public static final void onCloseClick(ObtaDexActivity2 activity, View view) {
        Boolean chose = activity.initialChose;
        AudioCleanItemBean bean = activity.audioBean;
        if (!Intrinsics.areEqual(chose, bean == null ? null : Boolean.valueOf(bean.getChose()))) {
            setResultDefault(activity, false, 1, null);
        }

        activity.finish();
    }

    public static final void sendResult(ObtaDexActivity2 activity, boolean delete) {
        activity.setResultData(delete);
    }

    public static final MessageDialog getDialog(ObtaDexActivity2 activity) {
        return activity.dialog;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Serializes the item under the key that bindItem reads and starts for result with request
         * code 101. This screen answers with result code 202.
         */
        public final void start(Activity activity, AudioCleanItemBean bean) {
            Intent intent = new Intent(activity, ObtaDexActivity2.class);
            String json = Strings2.toJson(bean);
            intent.putExtra(StringDecoder.decode("AAAAAAA8BDoA"), json);
            activity.startActivityForResult(intent, 101);
        }

        /**
         * Only delegates to the no-argument constructor; the static Companion field is created
         * through it with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

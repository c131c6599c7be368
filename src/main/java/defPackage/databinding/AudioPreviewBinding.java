package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

import defPackage.VideoView;

/**
 * Binding of layout/h8video_audio_preview, the media preview page defPackage.AudioPreviewActivity: the file's title,
 * size, path and date, the player, the switch, the back button (cancelButton) and the delete button (downloadButton,
 * which asks first).
 */
public final class AudioPreviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cancelButton;
    public final TextView titleView;
    public final TextView sizeView;
    public final TextView pathView;
    public final TextView dateView;
    public final VideoView videoView;
    public final Switch audioSwitch;
    public final TextView downloadButton;

    private AudioPreviewBinding(LinearLayout rootView, TextView cancelButton, TextView titleView, TextView sizeView,
                                TextView pathView, TextView dateView, VideoView videoView, Switch audioSwitch,
                                TextView downloadButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.sizeView = sizeView;
        this.pathView = pathView;
        this.dateView = dateView;
        this.videoView = videoView;
        this.audioSwitch = audioSwitch;
        this.downloadButton = downloadButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AudioPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AudioPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8video_audio_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AudioPreviewBinding bind(View view) {
        int[] ids = {R.id.h8video_preview_back, R.id.h8video_preview_title, R.id.h8video_preview_size,
                R.id.h8video_preview_path, R.id.h8video_preview_date, R.id.h8video_preview_player,
                R.id.h8video_preview_switch, R.id.h8video_preview_delete};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new AudioPreviewBinding((LinearLayout) view, view.findViewById(R.id.h8video_preview_back),
                view.findViewById(R.id.h8video_preview_title), view.findViewById(R.id.h8video_preview_size),
                view.findViewById(R.id.h8video_preview_path), view.findViewById(R.id.h8video_preview_date),
                view.findViewById(R.id.h8video_preview_player), view.findViewById(R.id.h8video_preview_switch),
                view.findViewById(R.id.h8video_preview_delete));
    }
}

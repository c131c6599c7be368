package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

import defPackage.VideoView;

/**
 * Binding of layout/h8video_video_play, the video preview page of the video clean flow (defPackage.VideoPlayActivity):
 * the file's title, size, path and date, the player, the check box, the delete button (closeButton, which asks before
 * it deletes) and the back button (cancelButton).
 */
public final class VideoPlayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cancelButton;
    public final TextView title;
    public final TextView size;
    public final TextView path;
    public final TextView date;
    public final VideoView videoView;
    public final CheckBox checkBox;
    public final TextView closeButton;

    private VideoPlayBinding(LinearLayout rootView, TextView cancelButton, TextView title, TextView size, TextView path,
                             TextView date, VideoView videoView, CheckBox checkBox, TextView closeButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.title = title;
        this.size = size;
        this.path = path;
        this.date = date;
        this.videoView = videoView;
        this.checkBox = checkBox;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VideoPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h8video_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoPlayBinding bind(View root) {
        int[] ids = {R.id.h8video_play_back, R.id.h8video_play_title, R.id.h8video_play_size, R.id.h8video_play_path,
                R.id.h8video_play_date, R.id.h8video_play_player, R.id.h8video_play_check, R.id.h8video_play_delete};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new VideoPlayBinding((LinearLayout) root, root.findViewById(R.id.h8video_play_back),
                root.findViewById(R.id.h8video_play_title), root.findViewById(R.id.h8video_play_size),
                root.findViewById(R.id.h8video_play_path), root.findViewById(R.id.h8video_play_date),
                root.findViewById(R.id.h8video_play_player), root.findViewById(R.id.h8video_play_check),
                root.findViewById(R.id.h8video_play_delete));
    }
}

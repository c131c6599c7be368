package cleaner.app.main.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

import defPackage.VideoView;

/**
 * Binding of layout/w7m_video_player, the video preview page (defPackage.VideoPlayerActivity): cancel button,
 * name, size, path and time of the file, the player, the keep check box and the delete button.
 */
public final class VideoPlayerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView cancelButton;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView pathText;
    public final TextView timeText;
    public final VideoView videoView;
    public final CheckBox checkBox;
    public final TextView deleteButton;

    private VideoPlayerBinding(LinearLayout rootView, ImageView cancelButton, TextView nameText, TextView sizeText,
                               TextView pathText, TextView timeText, VideoView videoView, CheckBox checkBox,
                               TextView deleteButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.pathText = pathText;
        this.timeText = timeText;
        this.videoView = videoView;
        this.checkBox = checkBox;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.w7m_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoPlayerBinding bind(View root) {
        int[] ids = {R.id.w7m_video_cancel, R.id.w7m_video_name, R.id.w7m_video_size, R.id.w7m_video_path,
                R.id.w7m_video_time, R.id.w7m_video_player, R.id.w7m_video_check, R.id.w7m_video_delete};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new VideoPlayerBinding((LinearLayout) root, root.findViewById(R.id.w7m_video_cancel),
                root.findViewById(R.id.w7m_video_name), root.findViewById(R.id.w7m_video_size),
                root.findViewById(R.id.w7m_video_path), root.findViewById(R.id.w7m_video_time),
                root.findViewById(R.id.w7m_video_player), root.findViewById(R.id.w7m_video_check),
                root.findViewById(R.id.w7m_video_delete));
    }
}

package cleaner.app.core.audio.databinding;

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
 * Binding of layout/w7m_audio_clean, the audio preview page (defPackage.ObtaDexActivity2): close button,
 * icon, name, time, path and size of the file, the player, the keep/delete check box and the delete button.
 */
public final class AudioCleanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView closeButton;
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView pathText;
    public final TextView sizeText;
    public final VideoView videoView;
    public final CheckBox checkBox;
    public final TextView deleteButton;

    private AudioCleanBinding(LinearLayout rootView, ImageView closeButton, ImageView imageView, TextView nameText,
                              TextView timeText, TextView pathText, TextView sizeText, VideoView videoView,
                              CheckBox checkBox, TextView deleteButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.pathText = pathText;
        this.sizeText = sizeText;
        this.videoView = videoView;
        this.checkBox = checkBox;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AudioCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AudioCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.w7m_audio_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AudioCleanBinding bind(View root) {
        int[] ids = {R.id.w7m_audio_close, R.id.w7m_audio_icon, R.id.w7m_audio_name, R.id.w7m_audio_time,
                R.id.w7m_audio_path, R.id.w7m_audio_size, R.id.w7m_audio_player, R.id.w7m_audio_check,
                R.id.w7m_audio_delete};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new AudioCleanBinding((LinearLayout) root, root.findViewById(R.id.w7m_audio_close),
                root.findViewById(R.id.w7m_audio_icon), root.findViewById(R.id.w7m_audio_name),
                root.findViewById(R.id.w7m_audio_time), root.findViewById(R.id.w7m_audio_path),
                root.findViewById(R.id.w7m_audio_size), root.findViewById(R.id.w7m_audio_player),
                root.findViewById(R.id.w7m_audio_check), root.findViewById(R.id.w7m_audio_delete));
    }
}

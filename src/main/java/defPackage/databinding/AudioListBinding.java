package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * Binding of layout/h8video_audio_list, the audio clean page (defPackage.ObtaDexActivity): back and sort buttons, the
 * summary (total size and count), the song list, the choose-all box and the delete button.
 */
public final class AudioListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final TextView sort;
    public final TextView summary;
    public final RecyclerView list;
    public final CheckBox checkAll;
    public final TextView delete;

    private AudioListBinding(LinearLayout rootView, ImageView back, TextView sort, TextView summary, RecyclerView list,
                             CheckBox checkAll, TextView delete) {
        this.rootView = rootView;
        this.back = back;
        this.sort = sort;
        this.summary = summary;
        this.list = list;
        this.checkAll = checkAll;
        this.delete = delete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AudioListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AudioListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8video_audio_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AudioListBinding bind(View view) {
        int[] ids = {R.id.h8video_audio_back, R.id.h8video_audio_sort, R.id.h8video_audio_summary,
                R.id.h8video_audio_list, R.id.h8video_audio_check_all, R.id.h8video_audio_delete};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new AudioListBinding((LinearLayout) view, view.findViewById(R.id.h8video_audio_back),
                view.findViewById(R.id.h8video_audio_sort), view.findViewById(R.id.h8video_audio_summary),
                view.findViewById(R.id.h8video_audio_list), view.findViewById(R.id.h8video_audio_check_all),
                view.findViewById(R.id.h8video_audio_delete));
    }
}

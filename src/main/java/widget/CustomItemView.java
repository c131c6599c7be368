package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The item frame of the audio and video clean lists (layout binding_video_item,
 * tool.cleaner.core.obtadex.binding.VideoItemBinding): a ConstraintLayout the row's views are laid out in.
 */
public class CustomItemView extends ConstraintLayout {

    public CustomItemView(Context context) {
        super(context);
    }

    public CustomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

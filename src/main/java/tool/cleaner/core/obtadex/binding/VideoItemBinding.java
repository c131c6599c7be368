/*
 * Binds the video_item layout's views to typed fields. inflate creates the layout unattached,
 * optionally adds it to the parent, and passes the root to bind. bind looks up eleven required
 * child views in order and throws with the missing view's resource name as soon as one is absent.
 * Several field names differ from the ids they are filled from; for example, binCoverImageDate
 * comes from item_date, so check bind before relying on a name.
 */
package tool.cleaner.core.obtadex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.CustomItemView;

import obtadex.IdRes;
import obtadex.LayoutRes;
import app.codec3.StringDecoder;

/**
 * VideoItemBinding 类
 * 这是一个用于绑定条目布局中视图的 ViewBinding 类。
 * 它提供了方便的方式来访问布局中的视图元素。
 */
public final class VideoItemBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout, since bind casts the root it receives to that type.
     */
    @NonNull
    public final ConstraintLayout rootView; // 根视图
    /**
     * Filled from item_view and typed as CustomItemView, so the layout must declare that class
     * under that id.
     */
    @NonNull
    public final CustomItemView activityName; // 自定义视图
    @NonNull
    public final CheckBox binCoverImageCheck; // 复选框
    @NonNull
    public final ImageView binCoverImageCover; // 封面图片视图
    /**
     * Filled from item_date; bind holds that view in a local called activityDescription and passes
     * it into this position.
     */
    @NonNull
    public final TextView binCoverImageDate; // 日期文本视图
    @NonNull
    public final ImageView binCoverImageIcon; // 图标视图
    /**
     * Filled from item_select; csSize, time and title likewise come from item_size, item_time and
     * item_title.
     */
    @NonNull
    public final TextView binCoverImageSelect; // 选择文本视图
    @NonNull
    public final TextView csSize; // 大小文本视图
    @NonNull
    public final TextView time; // 时间文本视图
    @NonNull
    public final TextView title; // 标题文本视图

    /**
     * The parameter order differs from the field order: block and activityLabel sit between the
     * cover and the date. Several parameters share the TextView type, so swapping arguments would
     * still compile and silently bind the wrong view; callers must match this order exactly.
     */
    public VideoItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CustomItemView activityName,
            @NonNull CheckBox binCoverImageCheck,
            @NonNull ImageView binCoverImageCover,
            @NonNull ConstraintLayout block,
            @NonNull TextView activityLabel,
            @NonNull TextView binCoverImageDate,
            @NonNull ImageView binCoverImageIcon,
            @NonNull TextView binCoverImageSelect,
            @NonNull TextView csSize,
            @NonNull TextView time,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.activityName = activityName;
        this.binCoverImageCheck = binCoverImageCheck;
        this.binCoverImageCover = binCoverImageCover;
        this.binCoverImageDate = binCoverImageDate;
        this.binCoverImageIcon = binCoverImageIcon;
        this.binCoverImageSelect = binCoverImageSelect;
        this.csSize = csSize;
        this.time = time;
        this.title = title;
    }

    /**
     * 获取布局的根视图
     *
     * @return ConstraintLayout 根视图
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 根据父视图扩展并绑定视图
     *
     * @param inflater 布局扩展器
     * @param parent 父视图组
     * @param attachToParent 是否附加到父视图
     * @return VideoItemBinding 绑定对象
     */
    @NonNull
    public static VideoItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout's own root, which bind
        // needs, while still letting the parent supply layout params.
        View root = inflater.inflate(LayoutRes.video_item, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; the single-argument overload passes a null
            // parent with false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 不需要父视图扩展视图
     *
     * @param inflater 布局扩展器
     * @return VideoItemBinding 绑定对象
     */
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 绑定传入的视图
     *
     * @param rootView 需要绑定的根视图
     * @return VideoItemBinding 绑定对象
     */
    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // Each lookup first records its id, so on failure the throw below reports exactly the view
        // that was missing. The checks stop at the first absent view, so only that one is reported
        // even if others are also missing.
        int id = IdRes.item_view;
        CustomItemView activityName = rootView.findViewById(id);
        if (activityName != null) {
            id = IdRes.item_check;
            CheckBox binCoverImageCheck = rootView.findViewById(id);
            if (binCoverImageCheck != null) {
                id = IdRes.item_cover;
                ImageView binCoverImageCover = rootView.findViewById(id);
                if (binCoverImageCover != null) {
                    id = IdRes.block;
                    // The block and item_label views must exist for binding to succeed, although
                    // neither gets a field.
                    ConstraintLayout block = rootView.findViewById(id);
                    if (block != null) {
                        id = IdRes.item_label;
                        TextView activityLabel = rootView.findViewById(id);
                        if (activityLabel != null) {
                            id = IdRes.item_date;
                            // The item_date view is kept here as activityDescription but ends up
                            // in the binCoverImageDate field.
                            TextView activityDescription = rootView.findViewById(id);
                            if (activityDescription != null) {
                                id = IdRes.item_icon;
                                ImageView binCoverImageIcon = rootView.findViewById(id);
                                if (binCoverImageIcon != null) {
                                    id = IdRes.item_select;
                                    TextView binCoverImageSelect = rootView.findViewById(id);
                                    if (binCoverImageSelect != null) {
                                        id = IdRes.item_size;
                                        TextView csSize = rootView.findViewById(id);
                                        if (csSize != null) {
                                            id = IdRes.item_time;
                                            TextView time = rootView.findViewById(id);
                                            if (time != null) {
                                                id = IdRes.item_title;
                                                TextView title = rootView.findViewById(id);
                                                if (title != null) {

                                                    // Arguments follow the constructor order:
                                                    // activityLabel goes sixth and activityDescription
                                                    // seventh, so the item_date view lands in the date
                                                    // field.
                                                    return new VideoItemBinding(
                                                            (ConstraintLayout) rootView, activityName, binCoverImageCheck, binCoverImageCover, block, activityLabel, activityDescription, binCoverImageIcon, binCoverImageSelect, csSize, time, title);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the last recorded id into its full resource name. For example, a layout without
        // item_size produces that id's name after the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}

/*
 * Draws scan items as center-cropped, rounded thumbnails through Glide. It chooses between a
 * type-specific image resource and the file's own path. The type comes from FileTypeDetector,
 * applied to the part of the path that starts at a fixed marker. Two overlay views are toggled by
 * that type and by the item's position in the list.
 */
package app.feed.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.clean.model.ScanItem;

import app.codec3.StringDecoder;
import app.ui.list.base.adapter.BaseRecyclerAdapter;
import app.ui.list.base.adapter.BindingViewHolder;
import app.ui.binding4.ImageRowBinding;
import app.filetypes.core.media.format.FileTypeDetector;

public final class ThumbnailAdapter extends BaseRecyclerAdapter<ScanItem, BindingViewHolder<ViewBinding>> {

    public Context context; // 上下文

    public ThumbnailAdapter(Context cxt) {
        super(cxt);
        this.context = cxt; // 初始化上下文
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ImageRowBinding.inflate(getInflater(), parent, false));
    }

    @Override
    public void bindItem(BindingViewHolder<ViewBinding> holder, int position) {
        ImageRowBinding binding = (ImageRowBinding) holder.getBinding();

        String relativePath = null; // 相对路径
        ScanItem item = getItem(position); // 获取当前扫描项
        String path = item == null ? null : item.getPath(); // 获取路径
        // indexOf gives -1 when the marker is absent, and a null path gives 0; both cases, and a
        // marker at the very start, fall to the else branch.
        int index = path == null ? 0 : path.indexOf(StringDecoder.decode("TQ==")); // 标记在路径中的位置
        if (index > 0) {
            // substring(index) keeps the marker and everything after it; for example, a marker at
            // index 10 drops the first 10 characters.
            ScanItem pathItem = getItem(position);
            relativePath = pathItem != null ? pathItem.getPath() : null; // 获取相对路径
            if (relativePath != null) {
                relativePath = relativePath.substring(index); // 使用子字符串方法裁剪路径
            }
        } else {
            relativePath = ""; // 默认相对路径
        }

        // A positive result is loaded as an image resource with 8dp corners; any other result
        // loads the file path itself with 4dp corners.
        int fileType = FileTypeDetector.INSTANCE.getTypeRes(relativePath != null ? relativePath : ""); // 检测文件类型

        binding.moreView.setVisibility(View.GONE); // 隐藏更多视图
        RequestBuilder builder;

        // 根据文件类型加载不同的图标或路径
        if (fileType > 0) {
            builder = Glide.with(getContext())
                    .load(fileType)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 8))));
        } else {
            // Type -2 shows the more overlay on every thumbnail except the last one.
            if (fileType == -2) {
                if (position != getItems().size() - 1) {
                    binding.moreView.setVisibility(View.VISIBLE); // 显示更多视图
                }
            }
            builder = Glide.with(getContext())
                    .load(item != null ? item.getPath() : null)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 4))));
        }
        builder.into(binding.thumbnailRecycler); // 设置到缩略图视图

        // 根据位置显示或隐藏“展示全部”视图
        if (position != getItems().size() - 1 || getItems().size() < 5) {
            binding.showAllView.setVisibility(View.GONE);
        } else {
            binding.showAllView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将 dp 转换为 px 的工具方法
     * @param context 上下文
     * @param dp dp 值
     * @return px 值
     */
    public final int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 8dp at density 2.75 is 22.0 +
        // 0.5 = 22.5, which truncates to 22px.
        float density = context.getResources().getDisplayMetrics().density; // 获取设备密度
        return (int) (dp * density + 0.5f); // 四舍五入
    }

}

package app.files.select;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import com.bumptech.glide.Glide;

import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import app.main.core.files.DrawableRes;
import app.picker.files.IdRes;
import app.picker.files.LayoutRes;
import app.view.list.adapter.GenericViewHolder;
import app.view.list.adapter.ItemViewBinder;
import app.tabs.ui.parse.text.Formatters;

public abstract class SelectableFileAdapter extends ItemViewBinder<ScanItem>{
    public final ArrayList<ScanItem> items;
    public final int mode;
    public long totalSize;
    public SelectableFileAdapter(ArrayList<ScanItem> files, int mode) {
        super(LayoutRes.fileItem);
        items=files;
        this.mode=mode;
    }
    
    public void bind(GenericViewHolder<ScanItem> holder, ScanItem item) {
        ImageView icon = (ImageView) holder.findView(IdRes.icon);
        TextView name = (TextView) holder.findView(IdRes.name);
        TextView date = (TextView) holder.findView(IdRes.DATE);
        TextView path = (TextView) holder.findView(IdRes.path);
        TextView size = (TextView) holder.findView(IdRes.SIZE);
        CheckBox checkBox = (CheckBox) holder.findView(IdRes.CHECK_BOX);
        ImageView badge = (ImageView) holder.findView(IdRes.badge);
        // Modes 0 and 1 load a thumbnail from the item's path; the other modes use fixed icons
        if(getMode()==0){
            badge.setVisibility(View.GONE);
            Glide.with(holder.getContext())
                .load(item.getPath())
                .into(icon);
        }else if(getMode()==1){
            badge.setVisibility(View.VISIBLE);
            Glide.with(holder.getContext())
                .load(item.getPath())
                .into(icon);
        }else if(getMode()==2){
            badge.setVisibility(View.GONE);
            icon.setImageResource(DrawableRes.iconFolder);
        }else if(getMode()==3){
            badge.setVisibility(View.GONE);
            String fileName = item.getName();
            if(fileName != null){
                int startIndex = fileName.lastIndexOf(".")+1;
                int endIndex = fileName.length();
                if(fileName.substring(startIndex, endIndex).equals(StringDecoder.decode(""))
                        || fileName.substring(startIndex, endIndex).equals(StringDecoder.decode(""))){
                    icon.setImageResource(DrawableRes.iconG);
                }else if(fileName.substring(startIndex, endIndex).equals(StringDecoder.decode(""))){
                    icon.setImageResource(DrawableRes.iconB);
                }else if(fileName.substring(startIndex, endIndex).equals(StringDecoder.decode(""))){
                    icon.setImageResource(DrawableRes.iconC);
                }else if(fileName.substring(startIndex, endIndex).equals(StringDecoder.decode(""))){
                    icon.setImageResource(DrawableRes.iconD);
                }else if(fileName.substring(startIndex, endIndex).equals(StringDecoder.decode(""))){
                    icon.setImageResource(DrawableRes.iconE);
                }else if(fileName.substring(startIndex, endIndex).equals(StringDecoder.decode(""))){
                    icon.setImageResource(DrawableRes.iconF);
                }
            }
        }else if(getMode()==4){
            badge.setVisibility(View.GONE);
            icon.setImageResource(DrawableRes.iconA);
        }
        name.setText(item.getName());
        SimpleDateFormat simpleFormat = new SimpleDateFormat(StringDecoder.decode(""));
        date.setText(simpleFormat.format(item.getLastModified()));
        path.setText(item.getPath());
        ScanItem matchItem = null;
        for (ScanItem selectedList : getSelected()) {
            if (Objects.equals(selectedList.getPath(), item.getPath())) {
                matchItem = selectedList;
                break;
            }
        }
        checkBox.setChecked(matchItem != null);
        size.setText(Formatters.formatSize(item.getSize()));
    }
    public final ArrayList<ScanItem> getSelected(){
        return items;
    }
    public final int getMode(){
        return mode;
    }
    public abstract void showSelectedSize(String size);
    public final String computeTotalSize(){
        totalSize = 0;
        for(ScanItem item : items){
            if(item.getName() != null){
                totalSize = totalSize + item.getSize();
            }
        }
        return Formatters.formatSize(totalSize);
    }
    public abstract void showTotalSize(String size);
    public abstract void onItemChecked(ScanItem item, boolean isChecked);
    @Override
    public void onViewHolderCreated(GenericViewHolder<ScanItem> holder) {
        super.onViewHolderCreated(holder);
        holder.findView(IdRes.CHECK_BOX).setOnClickListener(checkView->{
            ScanItem item = holder.getItem();
            if (item != null) {
                boolean isChecked =
                        ((CheckBox) holder.findView(IdRes.CHECK_BOX))
                                .isChecked();
                if (isChecked) {
                    getSelected().add(item);
                    showSelectedSize(computeTotalSize());
                    ((CheckBox) holder.findView(IdRes.CHECK_BOX)).setChecked(true);
                } else {
                    getSelected().remove(item);
                    showTotalSize(computeTotalSize());
                    ((CheckBox) holder.findView(IdRes.CHECK_BOX)).setChecked(false);
                }
            }
        });
        holder.itemView.setOnClickListener(rootView->{
            ScanItem item = holder.getItem();
            if (item != null) {
                boolean isChecked =
                        ((CheckBox) holder.findView(IdRes.CHECK_BOX)).isChecked();
                onItemChecked(item, isChecked);
            }
        });
    }
    // The list's bind step (MultiType's onBindViewHolder(holder, item)) reaches bind with the typed holder and item.
    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object item) {
        bind((GenericViewHolder<ScanItem>) holder, (ScanItem) item);
    }
}

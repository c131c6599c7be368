/*
 * Base view holder for list rows that show a ScanItem. The constructor and bind only reject null
 * arguments through Intrinsics, so subclasses override bind to fill the row. ItemListener carries
 * open and selection-change callbacks back to the owner.
 */
package app.gallery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.clean.model.ScanItem;

import app.codec3.StringDecoder;

public abstract class AbstractItemHolder extends RecyclerView.ViewHolder {

    public AbstractItemHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("ChgADDgcFSg="));
    }

    public void bind(ScanItem item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("ChgADA=="));
    }

    public interface ItemListener {
        void onOpen(ScanItem item);
        void onSelectionChanged(ScanItem item);
    }
}

package cleaner.files.manager.main.adapter;

import android.content.Context;

import cleaner.app.core.main.adapter.FileCleanupAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The file rows of the QQ group detail page (defPackage.SelectionActivity): the same check-box rows as the
 * WeChat clean-up page's, which this module names SelectionAdapter.
 */
public final class SelectionAdapter extends FileCleanupAdapter {
    public SelectionAdapter(Context context, Function1<Boolean, Unit> onSelectionChanged,
                            Function1<Boolean, Unit> onAllSelectedChanged) {
        super(context, onSelectionChanged, onAllSelectedChanged);
    }
}

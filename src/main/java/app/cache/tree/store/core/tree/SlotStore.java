package app.cache.tree.store.core.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A table the slots keep their values in: MetaDao values as rows (slot/ForwardCursor), TreeItem values
 * as columns (slot/CacheManageFragment). Each row is a list of cells, one per column.
 */
public class SlotStore {

    public final List<List<Object>> rows = new ArrayList<>();

    /** Moves the row at {@code from} so that it stands at {@code to}. */
    public void moveRow(int from, int to) {
        rows.add(to, rows.remove(from));
    }

    public void removeRow(int index) {
        rows.remove(index);
    }

    /** Moves the column at {@code from} so that it stands at {@code to}, in every row. */
    public void moveColumn(int from, int to) {
        for (List<Object> row : rows) {
            row.add(to, row.remove(from));
        }
    }

    public void removeColumn(int index) {
        for (List<Object> row : rows) {
            row.remove(index);
        }
    }
}

package toolkit.decoration.divider.base;

import android.content.Context;

/** Collects a divider's size and colour. */
public abstract class BaseDividerBuilder<T extends BaseDividerBuilder<T>> {
    public final Context context;
    public int spacing;
    public int color;

    protected BaseDividerBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public T setSpacing(int px) {
        this.spacing = px;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setDivider(int color) {
        this.color = color;
        return (T) this;
    }
}

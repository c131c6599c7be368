package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import cleaner.app.core.feature.databinding.DocumentCleanBinding;

public final class SelectionCallback extends Lambda implements Function1 {
    public final DocumentCleanBinding binding;
    public final DocumentCleanActivity activity;

    public SelectionCallback(DocumentCleanBinding documentCleanBinding, DocumentCleanActivity documentCleanActivity) {
        super(1);
        this.binding = documentCleanBinding;
        this.activity = documentCleanActivity;
    }

    @Override
    public Object invoke(Object obj) {
        setChecked(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void setChecked(boolean z) {
        boolean z2;
        if (z) {
            this.binding.selectAllView.setSelected(true);
            if (DocumentCleanActivity.onBackAllChecked(this.activity)) {
                z2 = true;
            } else {
                return;
            }
        } else {
            this.binding.selectAllView.setSelected(DocumentCleanActivity.isAnyChecked(this.activity));
            z2 = false;
        }
        this.binding.checkBox.setChecked(z2);
    }
}

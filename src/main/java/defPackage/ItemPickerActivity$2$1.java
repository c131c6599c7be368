package defPackage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.clean.model.ScanItem;

public final class ItemPickerActivity$2$1 extends Lambda implements Function0 {
    public final ItemPickerActivity activity;
    public final List<ScanItem> list;

    public ItemPickerActivity$2$1(ItemPickerActivity itemPickerActivity, List<ScanItem> list) {
        super(0);
        this.activity = itemPickerActivity;
        this.list = list;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.activity.setDeletedResult(this.list);
        this.activity.finish();
    }
}

package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;
import app.tree.ui.ExtendedItemBinding;

public final class ScanDataCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final ExtendedItemBinding binding;

    public ScanDataCallback(ExtendedItemBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Unit invoke(String result) {
        onScanData(result);
        return Unit.INSTANCE;
    }

    public final void onScanData(String result) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode("Chg="));
        binding.cleanButton.setSelected(true);
    }
}

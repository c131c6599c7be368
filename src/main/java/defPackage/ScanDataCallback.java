package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;
import defPackage.databinding.JunkCleanBinding;

public final class ScanDataCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final JunkCleanBinding binding;

    public ScanDataCallback(JunkCleanBinding binding) {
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

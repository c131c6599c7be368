package defPackage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.base.core.main.iap.GoodsAdapter;

public final class GoodsAdapterFactory extends Lambda<GoodsAdapter> implements Function0<GoodsAdapter> {
    public static final GoodsAdapterFactory INSTANCE = new GoodsAdapterFactory();

    public GoodsAdapterFactory() {
        super(0);
    }

    @Override
    public final GoodsAdapter invoke() {
        return new GoodsAdapter(0, 1, null);
    }
}

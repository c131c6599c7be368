package defPackage;

import com.google.common.reflect.TypeToken;

import java.util.List;

import app.clean.model.ScanItem;

public final class ItemListTypeTokenA extends TypeToken<List<? extends ScanItem>> {
}

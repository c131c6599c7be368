package defPackage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.clean.model.ScanItem;

public final class ItemListTypeTokenA extends TypeToken<List<? extends ScanItem>> {
}

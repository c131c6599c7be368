package defPackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.clean.model.ScanItem;

public final class NameAscComparator<T> implements Comparator<ScanItem> {
    @Override
    public final int compare(ScanItem file, ScanItem file2) {
        return ComparisonsKt.compareValues(file.getName(), file2.getName());
    }
}

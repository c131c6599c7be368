/*
 * Builds the cache-cleanup screen from a snapshot of junk groups. refreshContent reads the group
 * list through getSnapshot(), drops groups whose items are empty, adds up the sizes of the groups
 * that remain, then fills the list and the header. inflateBinding stores the binding in the field
 * that refreshContent reads. Until that has run, refreshContent still updates groups but leaves
 * every view alone. loadFirst triggers the first refresh.
 */
package app.clean.main.about.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.clean.model.JunkGroup;
import app.clean.model.contract.GroupDataProvider;
import app.clean.model.contract.GroupData;
import com.blankj.utilcode.util.CollectionUtils;

import app.about.ResourceIds;
import app.clean.main.about.ViewIds;
import app.clean.ui.BaseFragment;
import app.ui.adapter2.ItemAdapter;
import app.ui.binding5.HeaderBinding;
import app.ui.binding5.RecyclerBinding;
import app.codec3.StringDecoder;
import app.util.toast.FileSizeFormatter;

public final class CacheManageFragment extends BaseFragment<RecyclerBinding> {

    /**
     * Static holder for the newInstance factory, so callers build the fragment without passing
     * arguments.
     */
    public static final Companion companion = new Companion(null);
    
    /**
     * Assigned in inflateBinding; while it is null, refreshContent computes groups and the total
     * but never touches any view.
     */
    public RecyclerBinding binding;

    /**
     * Groups left after filtering, and the list handed to the adapter; it is null when there is no
     * snapshot or no data.
     */
    public ArrayList<JunkGroup> groups;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker ctorMarker) {
            this();
        }

        /**
         * The argument bundle is always empty, so the fragment carries no input and takes all of
         * its content from getSnapshot().
         */
        public final CacheManageFragment newInstance() {
            Bundle bundle = new Bundle();
            CacheManageFragment fragment = new CacheManageFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onBindingCreated(RecyclerBinding binding, Bundle savedInstanceState) {
        // Nothing to set up here; content is filled in onLazyLoad().
    }

    @Override
    public void loadFirst() {
        // The first load simply runs the same refresh that can be called again later.
        refreshContent();
    }

    public final void refreshContent() {
        GroupDataProvider snapshot = getSnapshot();
        // A null snapshot or null provider result leaves groups null, which skips both loops and
        // hides the list.
        GroupData groupData = snapshot != null ? snapshot.provide() : null;
        this.groups = groupData != null ? groupData.getData() : null;
        if (!CollectionUtils.isEmpty(this.groups)) {
            // CollectionUtils.isEmpty is true for a null list, so groups is non-null here and
            // lastIndex is at least 0.
            Integer lastIndex = this.groups != null ? Integer.valueOf(this.groups.size() - 1) : null;
            Intrinsics.checkNotNull(lastIndex);
            int index = lastIndex.intValue();
            // Walk backwards so removing groups without children keeps the remaining indices valid.
            if (index >= 0) {
                while (true) {
                    int nextIndex = index - 1;
                    ArrayList<JunkGroup> list = this.groups;
                    Intrinsics.checkNotNull(list);
                    // Example: with [A(no items), B(2 items), C(no items)] the scan starts at
                    // index 2 and removes C, keeps B at 1, then removes A at 0, leaving [B].
                    if (CollectionUtils.isEmpty(list.get(index).items)) {
                        ArrayList<JunkGroup> current = this.groups;
                        if (current != null) {
                            current.remove(index);
                        }
                    }
                    // The loop stops only after index 0 has been checked.
                    if (nextIndex < 0) {
                        break;
                    }
                    index = nextIndex;
                }
            }
        }
        // Sums totalSize over the filtered groups; for example, sizes 1000 and 500 give 1500, and
        // an empty or null list gives 0.
        long totalSize = 0;
        ArrayList<JunkGroup> all = this.groups;
        if (all != null) {
            Intrinsics.checkNotNull(all);
            int size = all.size();
            if (size > 0) {
                int position = 0;
                while (true) {
                    int nextPosition = position + 1;
                    ArrayList<JunkGroup> items = this.groups;
                    Intrinsics.checkNotNull(items);
                    totalSize += items.get(position).totalSize;
                    if (nextPosition >= size) {
                        break;
                    }
                    position = nextPosition;
                }
            }
        }
        RecyclerBinding recyclerBinding = this.binding;
        if (recyclerBinding != null) {
            // Comparing against true treats a null list like an empty one, so both cases hide the
            // recycler.
            if (Intrinsics.areEqual(this.groups != null ? Boolean.valueOf(!this.groups.isEmpty()) : null, true)) {
                RecyclerView recyclerView = recyclerBinding.recyclerView;
                if (this.groups != null) {
                    Context context = recyclerView.getContext();
                    recyclerView.setAdapter( new ItemAdapter(context, this.groups));
                } else {
                    recyclerView.setAdapter(null);
                }
                // A new adapter and layout manager are set on every refresh, replacing whatever
                // was shown before.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerBinding.recyclerView.setVisibility(View.GONE);
            }
            HeaderBinding headerBinding = recyclerBinding.header;
            headerBinding.icon.setImageResource(ResourceIds.headerImage);
            // decimalSize yields a number and a unit; the number's text goes to value and the
            // unit's label to the unit view. The number's text is passed as the format pattern,
            // with no arguments.
            headerBinding.value.setText(String.format(Locale.CHINA, FileSizeFormatter.decimalSize(totalSize).getFirst().toString(), Arrays.copyOf(new Object[0], 0)));
            headerBinding.unit.setText(FileSizeFormatter.decimalSize(totalSize).getSecond().getLabel());
            // A zero total shows the empty message; otherwise the summary string receives the
            // formatted size.
            headerBinding.description.setText(totalSize != 0 ? getString(ViewIds.junkSummary, FileSizeFormatter.formatSize(totalSize)) : getString(ViewIds.emptyMessage));
        }
    }

    @Override
    public RecyclerBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is stored before the null check, so refreshContent can reach the views as
        // soon as inflation succeeds.
        RecyclerBinding recyclerBinding = RecyclerBinding.inflate( inflater);
       this.binding = recyclerBinding;
        if (recyclerBinding != null) {
            return recyclerBinding;
        }
        throw new NullPointerException(StringDecoder.decode("DRkJDU4WETEDDgBSCwZFEAIfEUEaGlAxAg9ZHBwPCVMXFRUETgECPgkEWhEFBgQdFhxLDA8BAjYOBAdcBAIMHU0IBBUPFxkxCQgaFUcgCD4CBQsnHBQXMggPACIAADcWEBkJFSwcHjsEDxM="));
    }
}

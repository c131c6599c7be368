package app.tabs.ui.parse.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean;

import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import app.analytics.core.event.Stats;
import app.core.ui.base.BaseBindingFragment;
import app.files.select.SelectableFileAdapter;
import app.picker.files.ListCallbackBase;
import app.picker.core.files.dialog.BaseDialog;
import app.tabs.ui.parse.text.Formatters;
import app.ui.screens.list.binding.DownCleanLayout;
import recycler.list.adapter.CleanItemAdapter;
import defPackage.FileDetailActivity;

public final class Account2 extends BaseBindingFragment<
    DownCleanLayout> {
  public static final Account2.BatteryTask Companion = new
      Account2.BatteryTask();
  
  public final ArrayList<ScanItem>
      items;
  
  public ArrayList<ScanItem> selected;
  
  public CleanItemAdapter adapter;
  
  public long totalSize;
  
  public Account2(ArrayList<ScanItem> items)
{
    super();
    this.items = items;
    this.selected = new ArrayList<>();
  }
  
  public static final void onClearClick(final Account2 fragment, final
      DownCleanLayout binding, View view) {
    if (fragment.selected.size() <= 0) {
      return;
    }
    FragmentActivity activity = fragment.getActivity();
    if (activity != null) {
      new BaseDialog(activity, fragment.selected.size()) {
          @Override
          public void onConfirm() {
            new ListCallbackBase(Account2.getSelected(fragment)) {
                @Override
                public void onUpdate() {
                  Iterator<ScanItem> iterator = Account2.getSelected(fragment).iterator();
                  while (iterator.hasNext() ) {
                    ScanItem item = iterator.next();
                    if (fragment.getItems().remove(item)) fragment.totalSize -= item.getSize();
                  }
                  Account2.getSelected(fragment).clear();
                  RecyclerView.Adapter adapter =
                      Account2.getAdapter(fragment);
                  adapter.notifyDataSetChanged();
                  dismiss();
                  fragment.requireBinding().clearText.setText(StringDecoder.decode(""));
                }
              };
            dismiss();
          }
        }.show();
    }
  }
  
  public static final void onSelectAllClick(final DownCleanLayout binding, final
      Account2 fragment, View view) {
    if (binding.selectAllBox.isChecked( )) {
      fragment.selected.clear();
      fragment.selected.addAll( fragment.getItems());
      fragment.adapter.notifyDataSetChanged();
      binding.clearText.setText(StringDecoder.decode("")
          + Formatters.formatSize(fragment.totalSize));
      binding.clearText.setSelected(true);
    } else {
      fragment.selected.clear();
      fragment.adapter.notifyDataSetChanged();
      binding.clearText.setText(StringDecoder.decode(""));
      binding.clearText.setSelected(false);
    }
  }
  
  public static final void onItemRemoved(ScanItem item) {}
  
  public static final CleanItemAdapter getAdapter(final Account2 fragment) {
    return fragment.adapter;
  }
  
  public static final ArrayList<ScanItem> getSelected(final Account2 fragment) {
    return fragment.selected;
  }
  
  public final ArrayList<ScanItem> getItems() {
    return this.items;
  }
  
  public final void refreshList() {
    this.adapter.notifyDataSetChanged();
  }
  
  @Override
  public void onBindingCreated(final DownCleanLayout binding, Bundle savedInstanceState) {
    EventBus.getDefault().register(this);
    this.adapter = (new CleanItemAdapter(this.items));
    this.totalSize = 0L;
    Iterator<ScanItem> iterator = this.items.iterator();
    while (iterator.hasNext() ) {
      ScanItem item = iterator.next();
      this.totalSize += item.getSize( );
    }
    binding.totalText.setText(Formatters.formatSize(this.totalSize)+ StringDecoder.decode("")
        + this.items.size()+ StringDecoder.decode(""));
    binding.selectAllBox.setOnClickListener(view -> onSelectAllClick(binding, this, view));
    this.adapter.register(ScanItem.class, new SelectableFileAdapter(
        this.selected, 4) {
        @Override
        public void showSelectedSize(String size) {
          binding.clearText.setText(StringDecoder.decode("")
              + size);
          if (getSelected().size() > 0) {
            binding.clearText.setSelected(true);
          }
          if (Account2.this.getItems().size( ) <= 0 ||
              getSelected().size( ) != Account2.this.getItems().size( )) {
              binding.selectAllBox.setChecked(false);
          } else {
            binding.selectAllBox.setChecked(true);
          }
        }
        
        @Override
        public void showTotalSize(String size) {
          binding.clearText.setText(StringDecoder.decode("")
              + size);
          if (getSelected().size( ) == 0) {
            binding.clearText.setSelected(false);
          }
          if (Account2.this.getItems().size( ) <= 0 ||
              getSelected().size( ) != Account2.this.getItems().size( )) {
              binding.selectAllBox.setChecked(false);
          } else {
            binding.selectAllBox.setChecked(true);
          }
        }
        
        @Override
        public void onItemChecked( ScanItem item, boolean checked) {
          Account2.Companion.removeItem(item);
          Stats.getInstance().onEvent(StringDecoder.decode(""),
              StringDecoder.decode(""));
          Context context = Account2.this.getContext( );
          if (context != null) {
            Account2.this.startActivity(
                FileDetailActivity.instance.newIntent(context,
                item, checked));
          }
        }
      });
    RecyclerView recyclerView =
        binding.recyclerView;
    recyclerView.setAdapter(this.adapter);
    Collection<ScanItem> collection =
        this.items;
    if (collection == null ||
        collection.isEmpty( )) {
        View selectAllBox = binding
          .selectAllBox;
      selectAllBox.setVisibility(8);
    }
    binding.
      clearText.setOnClickListener(view -> onClearClick(this, binding, view));
  }
  
  @Override
  public DownCleanLayout inflateBinding( LayoutInflater inflater,
      ViewGroup group) {
    DownCleanLayout binding =
        DownCleanLayout.inflate(inflater, group, false);
    return binding;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
    EventBus.getDefault().removeAllStickyEvents();
  }
  
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public final void receiveSound(DownCleanItemBean bean) {
    ArrayList<ScanItem> list = new ArrayList<ScanItem>();
    list.add(bean.getItem( ));
    if (bean.getType( ) == 0) {
      ListIterator<ScanItem> itemIterator =
          this.items.listIterator();
      while (itemIterator.hasNext( )) {
        ScanItem item = itemIterator.next( );
        if (Objects.equals(item.getId(),
            bean.getItem( ).getId( ))) {
          this.totalSize -= item.getSize();
          itemIterator.remove();
        }
      }
      ListIterator<ScanItem> selectedIterator =
          this.selected.listIterator();
      while (selectedIterator.hasNext( )) {
        ScanItem item = selectedIterator.next( );
        if (Objects.equals(item.getId(),
            bean.getItem( ).getId( ))) {
          selectedIterator.remove();
        }
      }
    }
    this.adapter.notifyDataSetChanged();
    new ListCallbackBase(list) {
        @Override
        public void onUpdate() {}
      };
  }
  
  public static final class BatteryTask {
    public BatteryTask() {}
    
    public final void removeItem( ScanItem item) {
      Account2.onItemRemoved(item);
    }
  }
}

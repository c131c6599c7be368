package app.main.core.clean.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import sdk.clean.model.contract.AbstractCache;
import app.clean.model.contract.GroupData;
import sdk.core.base.util.ListUtils;
import sdk.ktx.ui.view.ViewUtils;

import app.about.Broadcaster;
import app.about.ConfirmDialogFragment2;
import app.about.LayoutIds;
import app.about.LoadingFragment;
import app.about.ResourceIds;
import app.about.ViewIds;
import app.main.core.clean.adapter.GroupAdapter;
import app.main.core.clean.adapter.Prefs;
import app.main.core.clean.data.CheckItem;
import app.ui.binding5.RelativeListBinding;
import app.codec3.StringDecoder;
import app.util.toast.FileSizeFormatter;
import sdk.clean.config.SizeUnit;

public final class AccountStore extends BaseFragment<RelativeListBinding> {

  public static final Creator CREATOR = new Creator(null);

  public List<CheckItem> items = new ArrayList();

  public GroupData groupData;

  public GroupAdapter groupAdapter;

  public Prefs apkAdapter;

  public final LoadingFragment loading = new LoadingFragment();

  public final Broadcaster listener = 
      new Broadcaster() {
        @Override
        public void onCheckChanged(boolean checked, String key, int position) {
          Intrinsics.checkNotNullParameter(key,  StringDecoder.decode(""));
          if (AccountStore.this.getScanType() == ScanType.WECHAT || AccountStore.this.getScanType() == ScanType.QQ) {
            if (ListUtils.isNullOrEmpty(items)) {
              return;
            }

            List<CheckItem> items = AccountStore.this.items;
            Intrinsics.checkNotNull(items);
            for(CheckItem item : items) {
              JunkGroup it = item.getJunkGroup();
              if (TextUtils.equals(it == null ? null : it.groupId, key)) {
                item.setChecked(checked);
                break;
              }
            }
          } else if (AccountStore.this.getScanType() == ScanType.APK) {
            if (!ListUtils.isNullOrEmpty(items)) {

              List<CheckItem> items = AccountStore.this.items;
              Intrinsics.checkNotNull(items);
              for(CheckItem item : items) {
                ScanItem it = item.getScanItem();
                Integer id = it == null ? null : it.id;
                if (id != null && id == position) {
                  item.setChecked(checked);
                  break;
                }
              }
            }
          } else {

            if (!ListUtils.isNullOrEmpty(items)) {
              List<CheckItem> items = AccountStore.this.items;
              Intrinsics.checkNotNull(items);
              for(CheckItem item : items) {
                JunkGroup it = item.getJunkGroup();
                Integer id = it == null ? null : it.id;
                if (id != null && id == position) {
                  item.setChecked(checked);
                  break;
                }
              }
            }
          }
        }
      };

  @Override
  public void onBindingCreated(RelativeListBinding binding, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(binding,  StringDecoder.decode(""));
    Broadcaster.Registry registry = Broadcaster.REGISTRY;
    FragmentActivity activity = getActivity();
    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
    registry.register(activity, listener);
    TextView textView = binding.cleanButton;
    Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
    ViewUtils.setDebounceClick(textView, 0L, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view,  StringDecoder.decode(""));
        List<ScanItem> selected = new ArrayList<>();

        if (!ListUtils.isNullOrEmpty(AccountStore.this.items)) {
          List<CheckItem> checkItems = AccountStore.this.items;
          Intrinsics.checkNotNull(checkItems);

          for (CheckItem checkItem : checkItems) {
            if (checkItem.isChecked()) {
              if (AccountStore.this.getScanType() == ScanType.APK) {
                ScanItem scanItem = checkItem.getScanItem();
                if (ListUtils.isNullOrEmpty(scanItem != null ? scanItem.children : null)) {
                  continue;
                }

                scanItem = checkItem.getScanItem();
                if (scanItem == null) {
                  continue;
                }

                ArrayList<ScanItem> children = scanItem.children;
                if (children == null) {
                  continue;
                }

                selected.addAll(children);
              } else {
                JunkGroup group = checkItem.getJunkGroup();
                if (ListUtils.isNullOrEmpty(group != null ? group.items : null)) {
                  continue;
                }

                group = checkItem.getJunkGroup();
                if (group == null) {
                  continue;
                }

                ArrayList<ScanItem> groupItems = group.items;
                if (groupItems == null) {
                  continue;
                }

                selected.addAll(groupItems);
              }
            }
          }
        }

        if (!ListUtils.isNullOrEmpty(selected)) {
          String message = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{selected.size()}, 1));
          Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode(""));
          ConfirmDialogFragment2 dialog = new ConfirmDialogFragment2("", message, new DeleteCallback(AccountStore.this, selected));

          dialog.show(AccountStore.this.getChildFragmentManager(), "");
        }

        return Unit.INSTANCE;
      }
    }, 1, null);
  }
  
  @Override
  public RelativeListBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater,  StringDecoder.decode(""));
    RelativeListBinding binding = RelativeListBinding.inflate(inflater);
    Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
    return binding;
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    Broadcaster.Registry registry = Broadcaster.REGISTRY;
    FragmentActivity activity = getActivity();
    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
    registry.unregister(activity, listener);
  }

  public final void updateCleanButton() {
    if (!ListUtils.isNullOrEmpty(this.items)) {
      List<CheckItem> checkItems = this.items;
      Intrinsics.checkNotNull(checkItems);

      boolean anyChecked = false;
      for (CheckItem checkItem : checkItems) {
        if (checkItem.isChecked()) {
          anyChecked = true;
          break;
        }
      }

      if (anyChecked) {
        ((RelativeListBinding)this.getBinding()).cleanButton.setVisibility(0);
        return;
      }
    }

    ((RelativeListBinding)this.getBinding()).cleanButton.setVisibility(4);
  }

  public final void notifyAdapter() {
    if (this.getScanType() == ScanType.APK) {
      if (this.apkAdapter == null) {
        return;
      }

      this.apkAdapter.notifyDataSetChanged();
    } else {
      if (this.groupAdapter == null) {
        return;
      }

      this.groupAdapter.notifyDataSetChanged();
    }

  }

  public final void setupList() {
    if (!ListUtils.isNullOrEmpty(this.items)) {
      ((RelativeListBinding)this.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));

      if (this.getScanType() == ScanType.APK) {
        Prefs adapter = null;
        ScanType scanType = this.getScanType();
        if (scanType != null) {
          List<CheckItem> list = this.items;
          if (list != null) {
            adapter = new Prefs(LayoutIds.itemLayout, scanType, list, new Prefs.Holder() {
              @Override
              public void onSelectionChanged() {
                updateCleanButton();
              }
            });
          }
        }

        this.apkAdapter = adapter;
        ((RelativeListBinding)this.getBinding()).recyclerView.setAdapter(this.apkAdapter);
      } else {
        GroupAdapter adapter = null;
        ScanType scanType = this.getScanType();
        if (scanType != null) {
          List<CheckItem> list = this.items;
          if (list != null) {
            adapter = new GroupAdapter(LayoutIds.itemLayout, scanType, list, new GroupAdapter.Holder() {
              @Override
              public void onSelectionChanged() {
                updateCleanButton();
              }
            });
          }
        }

        this.groupAdapter = adapter;
        ((RelativeListBinding)this.getBinding()).recyclerView.setAdapter(this.groupAdapter);
      }
    }

    this.updateCleanButton();
  }
  
  public final long computeTotalSize() {
    GroupData data = this.groupData;
    ArrayList<JunkGroup> groups;
    List<JunkGroup> filtered;
    if (data != null && (groups = data.getData()) != null) {
      filtered = new ArrayList<>();
      for (JunkGroup group : groups) {
        if (!Intrinsics.areEqual(group.title, StringDecoder.decode(""))
            && !Intrinsics.areEqual(group.title, StringDecoder.decode(""))) {
          filtered.add(group);
        }
      }
    } else {
      filtered = null;
    }

    long total = 0L;
    if (filtered != null) {
      for (JunkGroup group : filtered) {
        total += group.totalSize;
      }
    }

    return total;
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onResume() {
    boolean hasSize = false;
    super.onResume();
    AbstractCache cache = this.getCache();
    this.groupData = cache == null ? null : cache.getData();

    long totalSize = this.computeTotalSize();
    ((RelativeListBinding)this.getBinding()).summary.sizeText.setText(((BigDecimal)FileSizeFormatter.decimalSize(totalSize).getFirst()).toString());
    ((RelativeListBinding)this.getBinding()).summary.unitText.setText(((SizeUnit)FileSizeFormatter.decimalSize(totalSize).getSecond()).getLabel());
    if (totalSize != 0L) {
      hasSize = true;
    }

    if (hasSize) {
      ((RelativeListBinding)this.getBinding()).summary.hintText.setText(StringDecoder.decode("") + FileSizeFormatter.formatSize(totalSize) + StringDecoder.decode(""));
      ((RelativeListBinding)this.getBinding()).recyclerView.setVisibility(0);
    } else {
      ((RelativeListBinding)this.getBinding()).summary.hintText.setText(this.getString(ViewIds.nothingFound));
      ((RelativeListBinding)this.getBinding()).recyclerView.setVisibility(8);
      ((RelativeListBinding)this.getBinding()).cleanButton.setVisibility(4);
    }

    ScanType scanType = this.getScanType();
    if (scanType != null) {
      switch(scanType) {
        case DOCUMENT:
          ((RelativeListBinding)this.getBinding()).summary.icon.setImageResource(ResourceIds.ic_scan_document);
          break;
        case AUDIO:
          ((RelativeListBinding)this.getBinding()).summary.icon.setImageResource(ResourceIds.ic_scan_audio);
          break;
        case WECHAT:
          ((RelativeListBinding)this.getBinding()).summary.icon.setImageResource(ResourceIds.ic_scan_weixin);
          break;
        case QQ:
          ((RelativeListBinding)this.getBinding()).summary.icon.setImageResource(ResourceIds.ic_scan_qq);
      }
    }
    
    if (ListUtils.isNullOrEmpty(this.items)) {
      List<CheckItem> current = this.items;
      if (current != null) {
        current.clear();
      }

      GroupData data = this.groupData;
      List<JunkGroup> groups = data == null ? null : data.getData();
      if (!ListUtils.isNullOrEmpty(groups)) {

        data = this.groupData;
        ArrayList<JunkGroup> allGroups;
        if (data == null) {
          allGroups = null;
        } else {
          allGroups = data.getData();
        }

        Intrinsics.checkNotNull(allGroups);
        for(JunkGroup group : allGroups) {
          CheckItem checkItem;
          if (this.getScanType() == ScanType.APK) {
            if (!ListUtils.isNullOrEmpty(group.items)) {
              ArrayList<ScanItem> scanItems = group.items;
              Intrinsics.checkNotNull(scanItems);

              for(ScanItem scanItem : scanItems) {
                checkItem = new CheckItem();
                checkItem.setChecked(false);
                checkItem.setScanItem(scanItem);
                List<CheckItem> target = this.items;
                if (target != null) {
                  target.add(checkItem);
                }
              }
            }
          } else if (!ListUtils.isNullOrEmpty(group.items) && (!TextUtils.equals(group.title, StringDecoder.decode("")) && !TextUtils.equals(group.title, StringDecoder.decode("")))) {
            checkItem = new CheckItem();
            checkItem.setChecked(false);
            checkItem.setJunkGroup(group);
            List<CheckItem> target = this.items;
            if (target != null) {
              target.add(checkItem);
            }
          }
        }
      }
    }

    // Keep only entries that still have something to clean
    Iterable<CheckItem> source = this.items;
    Collection<CheckItem> filtered = new ArrayList<>();
    for (CheckItem checkItem : source) {
      ArrayList<ScanItem> children;
      if (getScanType() == ScanType.APK) {
        ScanItem scanItem = checkItem.getScanItem();
        children = scanItem != null ? scanItem.children : null;
      } else {
        JunkGroup group = checkItem.getJunkGroup();
        children = group != null ? group.items : null;
      }

      if (ListUtils.isNotNullOrEmpty(children)) {
        filtered.add(checkItem);
      }
    }

    this.items = TypeIntrinsics.asMutableList(filtered);
    this.setupList();
  }
  
  public static final class Creator {
    public Creator() {
    }

    public final AccountStore create() {
      return new AccountStore();
    }

    public Creator(DefaultConstructorMarker marker) {
      this();
    }
  }
}

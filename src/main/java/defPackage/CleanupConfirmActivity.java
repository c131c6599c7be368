package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import common.ui.support.window.ScanCallbacks;
import com.bumptech.glide.Glide;
import app.clean.model.ScanItem;

import app.core.ui.base.BaseBindingActivity;
import app.ui.dialog3.BaseDialog;
import app.ui.dialog3.MessageDialog;
import app.util.toast.FileSizeFormatter;
import app.codec3.StringDecoder;
import app.cleaner.main.manager.CleanManager;
import defPackage.databinding.CleanupConfirmBinding;
import cleaner.app.main.data.config.AppConfig;
import app.util.toast.DateUtils;
import app.tabs.ui.parse.text.Strings2;

public final class CleanupConfirmActivity extends BaseBindingActivity<CleanupConfirmBinding> {
   public static final Companion Companion = new Companion(null);
   public AnimatorSet animatorSet;
   public ScanItem cleanItem;
   public MessageDialog dialog;
   public boolean checked;

   public static final ScanItem getCleanItem(CleanupConfirmActivity activity) {
      return activity.cleanItem;
   }

   public static final void onCleanClick(CleanupConfirmActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      if (activity.dialog == null) {
         Context context = view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
         String message = StringDecoder.decode("");
         final class ConfirmAction extends Lambda implements Function0 {
            public ConfirmAction() {
               super(0);
            }

            @Override
            public Object invoke() {
               invokeAction();
               return Unit.INSTANCE;
            }

            public final void invokeAction() {
               ScanItem item = CleanupConfirmActivity.getCleanItem(activity);
               if (item != null) {
                  CleanupConfirmActivity owner = activity;
                  ArrayList<ScanItem> list = new ArrayList<>();
                  list.add(item);
                  Integer requestCode = CleanManager.Companion.getInstance().getRequestCode();
                  CleanManager.Companion.getInstance()
                          .deleteFiles(owner, requestCode, list, new CleanupConfirmCallback(item, owner));
               }
            }
         }
         ConfirmAction action = new ConfirmAction();
         // 28 marks the three omitted constructor arguments as defaults
         activity.dialog = new MessageDialog(context, message, null, null, null, action, 28, null);
      }
      MessageDialog currentDialog = activity.dialog;
      if (currentDialog != null) {
         currentDialog.show();
      }
   }

   public static final void onCloseClick(CleanupConfirmActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      sendResultWithDefaults(activity, false, 1, null);
      activity.finish();
   }

   public static final void dispatchResult(CleanupConfirmActivity activity, boolean cleaned) {
      activity.sendResult(cleaned);
   }

   public static final void onCheckedChange(CleanupConfirmActivity activity, CompoundButton button, boolean isChecked) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      activity.checked = isChecked;
   }

   public static final MessageDialog getDialog(CleanupConfirmActivity activity) {
      return activity.dialog;
   }

   @Override
   public CleanupConfirmBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
      CleanupConfirmBinding inflated = CleanupConfirmBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decode(""));
      return inflated;
   }

   @Override
   public void onBindingCreated(CleanupConfirmBinding viewBinding, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(viewBinding, StringDecoder.decode(""));
      ScanCallbacks.adjustWindow(this);
      ScanCallbacks.enableFullScreen(this);
      String stringExtra = this.getIntent().getStringExtra(StringDecoder.decode(""));
      if (stringExtra != null) {
         ScanItem item = Strings2.fromJson(stringExtra, ScanItem.class);
         this.cleanItem = item;
         if (item != null) {
            this.checked = this.getIntent().getBooleanExtra(StringDecoder.decode(""), false);
            viewBinding.cbSelect.setChecked(this.checked);
            viewBinding.tvName.setText(item.getName());
            viewBinding.tvSize.setText(String.valueOf(FileSizeFormatter.formatSize(item.getSize())));
            viewBinding.tvPath.setText(item.getPath());
            viewBinding.tvTime.setText(DateUtils.formatDate(item.getLastModified()));
            Glide.with(this).load(item.getPath()).into(viewBinding.ivIcon);
         }
      }

      ((CleanupConfirmBinding)this.binding).cbSelect.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange(this, button, isChecked));
      ((CleanupConfirmBinding)this.binding).ivBack.setOnClickListener(view -> onCloseClick(this, view));
      viewBinding.btnClean.setOnClickListener(view -> onCleanClick(this, view));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      AnimatorSet set = this.animatorSet;
      if (set != null) {
         set.end();
      }

      this.animatorSet = null;
      AppConfig.Companion.setListener(null);
      BaseDialog currentDialog = this.dialog;
      if (currentDialog != null) {
         currentDialog.dismiss();
      }

      this.dialog = null;
   }

   public final void sendResult(boolean cleaned) {
      Intent intent = new Intent();
      ScanItem item = this.cleanItem;
      if (item == null) {
         return;
      }

      String json = Strings2.toJson(item);
      intent.putExtra(StringDecoder.decode(""), this.checked);
      intent.putExtra(StringDecoder.decode(""), json);
      intent.putExtra(StringDecoder.decode(""), cleaned);
      this.setResult(-1, intent);
   }

   // Bit 0 of the mask selects the default value (false) for the flag
   public static void sendResultWithDefaults(CleanupConfirmActivity activity, boolean cleaned, int mask, Object marker) {
      if ((mask & 1) != 0) {
         cleaned = false;
      }

      activity.sendResult(cleaned);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent createIntent(Context context, ScanItem item, boolean checked) {
         Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
         Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
         item.setParent(null);
         item.setGroup(null);
         item.setChildren(null);
         Intent intent = new Intent(context, CleanupConfirmActivity.class);
         String json = Strings2.toJson(item);
         intent.putExtra(StringDecoder.decode(""), json);
         intent.putExtra(StringDecoder.decode(""), checked);
         return intent;
      }
   }
}

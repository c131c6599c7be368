package defPackage;

import trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import app.clean.model.ScanItem;

import app.ui.dialog3.BaseDialog;

public final class CleanupConfirmCallback extends Lambda implements Function0 {
   public final ScanItem cleanItem;
   public final CleanupConfirmActivity activity;

   public CleanupConfirmCallback(ScanItem cleanItem, CleanupConfirmActivity activity) {
      super(0);
      this.cleanItem = cleanItem;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   public final void invokeAction() {
      DownCleanItemBean event = new DownCleanItemBean(this.cleanItem, 0);
      EventBus.getDefault().post(event);
      CleanupConfirmActivity.dispatchResult(this.activity, true);
      this.activity.finish();
      BaseDialog currentDialog = CleanupConfirmActivity.getDialog(this.activity);
      if (currentDialog != null) {
         currentDialog.dismiss();
      }
   }
}

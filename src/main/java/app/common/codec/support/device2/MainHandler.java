/*
 * Response parser for requestOrderPage. It forwards the raw response to parseOrderPage and returns
 * the order page with its has-more flag, or null when the response is not a JSONObject or fails
 * its signature check.
 */
package app.common.codec.support.device2;

import trade.cleanup.matrices.paidguide.api.VipOrder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.common.codec.support.internal.ListHolder;

public final class MainHandler extends Lambda<ListHolder<VipOrder>> implements Function1<Object, ListHolder<VipOrder>> {
   public static final MainHandler INSTANCE = new MainHandler();

   public MainHandler() {
      super(1);
   }

   @Override
   public final ListHolder<VipOrder> invoke(Object response) {
      return AccountStore.access$parseOrderPage(AccountStore.INSTANCE, response);
   }
}

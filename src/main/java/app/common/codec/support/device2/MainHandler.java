package app.common.codec.support.device2;

import trade.cleanup.matrices.paidguide.api.VipOrder;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;

import app.common.codec.support.internal.ListHolder;

public final class MainHandler extends u92fu92fu942_2<ListHolder<VipOrder>> implements u92fu93fu93f_2<Object, ListHolder<VipOrder>> {
   public static final MainHandler INSTANCE = new MainHandler();

   public MainHandler() {
      super(1);
   }

   @Override
   public final ListHolder<VipOrder> invoke(Object response) {
      return AccountStore.access$parseOrderPage(AccountStore.INSTANCE, response);
   }
}

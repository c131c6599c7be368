package app.common.codec.support.device2;

import trade.cleanup.matrices.paidguide.api.TryCyclePayDate;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;

public final class RightsCoroutine extends u92fu92fu942_2<TryCyclePayDate> implements u92fu93fu93f_2<Object, TryCyclePayDate> {
   public static final RightsCoroutine INSTANCE = new RightsCoroutine();

   public RightsCoroutine() {
      super(1);
   }

   @Override
   public final TryCyclePayDate invoke(Object response) {
      return AccountStore.access$parseCyclePayDate(AccountStore.INSTANCE, response);
   }
}

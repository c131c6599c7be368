package app.common.codec.support.device2;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;

public final class BuyCoroutine extends u92fu92fu942_2<CacheManageFragment> implements u92fu93fu93f_2<Object, CacheManageFragment> {
   public static final BuyCoroutine INSTANCE = new BuyCoroutine();

   public BuyCoroutine() {
      super(1);
   }

   @Override
   public final CacheManageFragment invoke(Object response) {
      return AccountStore.access$parseSettings(AccountStore.INSTANCE, response);
   }
}

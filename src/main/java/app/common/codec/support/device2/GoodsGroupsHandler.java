package app.common.codec.support.device2;

import java.util.List;

import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;

public final class GoodsGroupsHandler extends u92fu92fu942_2<List<? extends VipGoodsGroup>> implements u92fu93fu93f_2<Object, List<? extends VipGoodsGroup>> {
   public static final GoodsGroupsHandler INSTANCE = new GoodsGroupsHandler();

   public GoodsGroupsHandler() {
      super(1);
   }

   @Override
   public final List<VipGoodsGroup> invoke(Object response) {
      AccountStore.access$setCachedGroups(AccountStore.access$parseGoodsGroups(AccountStore.INSTANCE, response));
      return AccountStore.getCachedGroups();
   }
}

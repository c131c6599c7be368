/*
 * Response handler for getGoodsGroups. It parses the response into the groups that match the app
 * key, replaces the shared cache with that list and returns the cache. Later calls skip the
 * request as long as the stored list is non-empty.
 */
package app.common.codec.support.device2;

import java.util.List;

import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class GoodsGroupsHandler extends Lambda<List<? extends VipGoodsGroup>> implements Function1<Object, List<? extends VipGoodsGroup>> {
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

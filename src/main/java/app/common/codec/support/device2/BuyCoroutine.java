/*
 * Response parser for requestOrder: AsyncRequest passes the raw response to invoke, and
 * parseSettings turns it into a CacheManageFragment, or null when it is not a JSONObject.
 */
package app.common.codec.support.device2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BuyCoroutine extends Lambda<CacheManageFragment> implements Function1<Object, CacheManageFragment> {
   public static final BuyCoroutine INSTANCE = new BuyCoroutine();

   public BuyCoroutine() {
      super(1);
   }

   @Override
   public final CacheManageFragment invoke(Object response) {
      return AccountStore.access$parseSettings(AccountStore.INSTANCE, response);
   }
}

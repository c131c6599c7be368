/*
 * Response parser for requestPayInfo. parseCyclePayDate reads the fields into a TryCyclePayDate
 * without a signature check and returns null when the response is not a JSONObject.
 */
package app.common.codec.support.device2;

import trade.cleanup.matrices.paidguide.api.TryCyclePayDate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RightsCoroutine extends Lambda<TryCyclePayDate> implements Function1<Object, TryCyclePayDate> {
   public static final RightsCoroutine INSTANCE = new RightsCoroutine();

   public RightsCoroutine() {
      super(1);
   }

   @Override
   public final TryCyclePayDate invoke(Object response) {
      return AccountStore.access$parseCyclePayDate(AccountStore.INSTANCE, response);
   }
}

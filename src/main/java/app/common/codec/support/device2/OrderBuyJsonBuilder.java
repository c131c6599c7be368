/*
 * Request body builder for requestOrder. It captures the timestamp and signed query string
 * computed there, plus the order and the purchase arguments. It writes them into the JSONObject
 * that AsyncRequest supplies, and the order contributes its channel id and order id. requestOrder
 * passes the device id into the appKey position.
 */
package app.common.codec.support.device2;

import org.json.JSONObject;

import trade.cleanup.matrices.paidguide.api.VipOrder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.codec3.StringDecoder;

public final class OrderBuyJsonBuilder extends Lambda implements Function1 {
   public final long val$time;
   public final String val$sign;
   public final String val$appKey;
   public final VipOrder val$order;
   public final String val$productId;
   public final String val$payType;
   public final String val$channelId;
   public final int val$count;
   public final String val$extra;

   public OrderBuyJsonBuilder(long time, String sign, String appKey, VipOrder order, String productId, String payType, String channelId, int count, String extra) {
      super(1);
      this.val$time = time;
      this.val$sign = sign;
      this.val$appKey = appKey;
      this.val$order = order;
      this.val$productId = productId;
      this.val$payType = payType;
      this.val$channelId = channelId;
      this.val$count = count;
      this.val$extra = extra;
   }

   @Override
   public Object invoke(Object o) {
      build((JSONObject) o);
      return Unit.INSTANCE;
   }

   public final void build(JSONObject jsonObject) {
      try {
         jsonObject.put(StringDecoder.decode(""), this.val$time);
         jsonObject.put(StringDecoder.decode(""), this.val$sign);
         jsonObject.put(StringDecoder.decode(""), this.val$appKey);
         // val$order is read here, not earlier, so a null order surfaces as an exception from
         // build, which the catch below rethrows.
         jsonObject.put(StringDecoder.decode(""), this.val$order.getChannelId());
         jsonObject.put(StringDecoder.decode(""), this.val$order.getOrderId());
         jsonObject.put(StringDecoder.decode(""), this.val$productId);
         jsonObject.put(StringDecoder.decode(""), this.val$payType);
         jsonObject.put(StringDecoder.decode(""), this.val$channelId);
         jsonObject.put(StringDecoder.decode(""), this.val$count);
         // This constant is written on every call regardless of the constructor arguments.
         jsonObject.put(StringDecoder.decode(""), 6);
         jsonObject.put(
            StringDecoder.decode(""), this.val$extra
         );
      } catch (Throwable t) {
         // A JSONException from any put is rethrown unchanged.
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Request body builder for requestOrderPage. It writes the timestamp and signed query string
 * captured there, the device id and three further values, then appends the current app key.
 * Because the timestamp is captured rather than read at build time, the body matches what was
 * signed.
 */
package app.common.codec.support.device2;

import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.codec3.StringDecoder;

public final class SampleJsonBuilder extends Lambda implements Function1 {
   public final long val$time;
   public final String val$sign;
   public final String val$deviceId;
   public final String val$productId;
   public final int val$count;
   public final int val$type;

   /**
    * requestOrderPage passes the session token, page number and page size as productId, count and
    * type, so these names do not describe the values that path sends.
    */
   public SampleJsonBuilder(long time, String sign, String deviceId, String productId, int count, int type) {
      super(1);
      this.val$time = time;
      this.val$sign = sign;
      this.val$deviceId = deviceId;
      this.val$productId = productId;
      this.val$count = count;
      this.val$type = type;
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
         jsonObject.put(StringDecoder.decode(""), this.val$deviceId);
         jsonObject.put(StringDecoder.decode(""), this.val$productId);
         jsonObject.put(StringDecoder.decode(""), this.val$count);
         jsonObject.put(StringDecoder.decode(""), this.val$type);
         // The app key is read from DeviceInfo when the body is built, not captured at
         // construction.
         jsonObject.put(StringDecoder.decode(""), AccountStore.access$getAppKey(AccountStore.INSTANCE));
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

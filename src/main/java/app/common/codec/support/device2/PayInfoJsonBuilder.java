/*
 * Request body builder for requestPayInfo. It writes the signed query string, a build-time
 * timestamp, two identifying strings and the nested object holding every parameter value.
 */
package app.common.codec.support.device2;

import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.codec3.StringDecoder;

public final class PayInfoJsonBuilder extends Lambda implements Function1 {
   public final String val$sign;
   public final String val$deviceId;
   public final String val$appId;
   public final JSONObject val$extra;

   /**
    * requestPayInfo passes the locale in the deviceId position and the session token in the appId
    * position.
    */
   public PayInfoJsonBuilder(String sign, String deviceId, String appId, JSONObject extra) {
      super(1);
      this.val$sign = sign;
      this.val$deviceId = deviceId;
      this.val$appId = appId;
      this.val$extra = extra;
   }

   @Override
   public Object invoke(Object o) {
      build((JSONObject) o);
      return Unit.INSTANCE;
   }

   public final void build(JSONObject jsonObject) {
      try {
         jsonObject.put(StringDecoder.decode(""), this.val$sign);
         // The time is read when the body is built, not when the parameters were signed.
         jsonObject.put(StringDecoder.decode(""), System.currentTimeMillis());
         jsonObject.put(StringDecoder.decode(""), this.val$deviceId);
         jsonObject.put(StringDecoder.decode(""), this.val$appId);
         jsonObject.put(StringDecoder.decode(""), this.val$extra);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Request body builder for requestPayUrl. It writes its fixed fields and the nested device object,
 * then copies every signed parameter into the same JSONObject.
 */
package app.common.codec.support.device2;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.codec3.StringDecoder;

public final class OrderJsonBuilder extends Lambda implements Function1 {
   public final String val$appKey;
   public final String val$sign;
   public final String val$deviceId;
   public final String val$channelId;
   public final String val$payType;
   public final JSONObject val$extra;
   public final Map<String, String> val$params;

   /**
    * requestPayUrl fills these positions with the device id, the signed query string and the
    * session token in the appKey, sign and deviceId slots.
    */
   public OrderJsonBuilder(String appKey, String sign, String deviceId, String channelId, String payType, JSONObject extra, Map<String, String> params) {
      super(1);
      this.val$appKey = appKey;
      this.val$sign = sign;
      this.val$deviceId = deviceId;
      this.val$channelId = channelId;
      this.val$payType = payType;
      this.val$extra = extra;
      this.val$params = params;
   }

   @Override
   public Object invoke(Object o) {
      build((JSONObject) o);
      return Unit.INSTANCE;
   }

   public final void build(JSONObject jsonObject) {
      try {
         jsonObject.put(StringDecoder.decode(""), this.val$appKey);
         jsonObject.put(StringDecoder.decode(""), this.val$sign);
         jsonObject.put(StringDecoder.decode(""), this.val$deviceId);
         jsonObject.put(StringDecoder.decode(""), this.val$channelId);
         jsonObject.put(StringDecoder.decode(""), this.val$payType);
         // This timestamp is taken when the body is built; the signed parameters carry their own
         // timestamp, copied in below.
         jsonObject.put(StringDecoder.decode(""), System.currentTimeMillis());
         jsonObject.put(StringDecoder.decode(""), this.val$extra);

         // The parameters are copied after the fixed fields, so any parameter key that equals an
         // earlier field name replaces that field's value.
         for (Map.Entry<String, String> entry : this.val$params.entrySet()) {
            jsonObject.put(entry.getKey(), entry.getValue());
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

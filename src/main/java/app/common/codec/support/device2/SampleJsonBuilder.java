package app.common.codec.support.device2;

import org.json.JSONObject;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;
import u917u92c.u92cu915u92f_2;

import app.common.codec.strings.StringDecoder;

public final class SampleJsonBuilder extends u92fu92fu942_2 implements u92fu93fu93f_2 {
   public final long val$time;
   public final String val$sign;
   public final String val$deviceId;
   public final String val$productId;
   public final int val$count;
   public final int val$type;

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
      return u92cu915u92f_2.रलं;
   }

   public final void build(JSONObject jsonObject) {
      try {
         jsonObject.put(StringDecoder.decode(""), this.val$time);
         jsonObject.put(StringDecoder.decode(""), this.val$sign);
         jsonObject.put(StringDecoder.decode(""), this.val$deviceId);
         jsonObject.put(StringDecoder.decode(""), this.val$productId);
         jsonObject.put(StringDecoder.decode(""), this.val$count);
         jsonObject.put(StringDecoder.decode(""), this.val$type);
         jsonObject.put(StringDecoder.decode(""), AccountStore.access$getAppKey(AccountStore.INSTANCE));
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

package app.common.codec.support.device2;

import org.json.JSONObject;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;
import u917u92c.u92cu915u92f_2;

import app.common.codec.strings.StringDecoder;
import app.common.codec.support.DeviceInfo;

public final class JsonBuilder extends u92fu92fu942_2 implements u92fu93fu93f_2 {
   public static final JsonBuilder INSTANCE = new JsonBuilder();

   public JsonBuilder() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      build((JSONObject) o);
      return u92cu915u92f_2.रलं;
   }

   public final void build(JSONObject jsonObject) {
      try {
         jsonObject.put(StringDecoder.decode(""), DeviceInfo.INSTANCE.getDeviceId());
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

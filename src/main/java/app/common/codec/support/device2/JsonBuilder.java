/*
 * Request body builder for getGoodsGroups that writes only the device id into the supplied
 * JSONObject. It holds no state, so the single INSTANCE serves every call.
 */
package app.common.codec.support.device2;

import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.codec3.StringDecoder;
import app.common.codec.support.DeviceInfo;

public final class JsonBuilder extends Lambda implements Function1 {
   public static final JsonBuilder INSTANCE = new JsonBuilder();

   public JsonBuilder() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      build((JSONObject) o);
      return Unit.INSTANCE;
   }

   public final void build(JSONObject jsonObject) {
      try {
         jsonObject.put(StringDecoder.decode(""), DeviceInfo.INSTANCE.getDeviceId());
      } catch (Throwable t) {
         // Rethrows a JSONException from put unchanged.
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

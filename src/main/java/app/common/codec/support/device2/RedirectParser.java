/*
 * Response parser for requestPayUrl; it returns the URL from parseRedirect, or null when the
 * response is not a JSONObject or its signature does not verify.
 */
package app.common.codec.support.device2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RedirectParser extends Lambda<String> implements Function1<Object, String> {
   public static final RedirectParser INSTANCE = new RedirectParser();

   public RedirectParser() {
      super(1);
   }

   @Override
   public final String invoke(Object response) {
      return AccountStore.access$parseRedirect(AccountStore.INSTANCE, response);
   }
}

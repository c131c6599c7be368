package app.common.codec.support.device2;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;

public final class RedirectParser extends u92fu92fu942_2<String> implements u92fu93fu93f_2<Object, String> {
   public static final RedirectParser INSTANCE = new RedirectParser();

   public RedirectParser() {
      super(1);
   }

   @Override
   public final String invoke(Object response) {
      return AccountStore.access$parseRedirect(AccountStore.INSTANCE, response);
   }
}

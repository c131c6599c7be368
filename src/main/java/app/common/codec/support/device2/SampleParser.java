package app.common.codec.support.device2;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;

public final class SampleParser extends u92fu92fu942_2<AccelSampler> implements u92fu93fu93f_2<Object, AccelSampler> {
   public static final SampleParser INSTANCE = new SampleParser();

   public SampleParser() {
      super(1);
   }

   @Override
   public final AccelSampler invoke(Object response) {
      return AccountStore.access$parseSample(AccountStore.INSTANCE, response);
   }
}

/*
 * Response parser for requestSamples; parseSample verifies the signature, stores the sync time and
 * version, and returns them as an AccelSampler, or null.
 */
package app.common.codec.support.device2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SampleParser extends Lambda<AccelSampler> implements Function1<Object, AccelSampler> {
   public static final SampleParser INSTANCE = new SampleParser();

   public SampleParser() {
      super(1);
   }

   @Override
   public final AccelSampler invoke(Object response) {
      return AccountStore.access$parseSample(AccountStore.INSTANCE, response);
   }
}

/*
 * Supplies, as a no-argument Kotlin function, the audio scan service held by the lazy delegate on
 * AccelSampler, so it can back a kotlin.Lazy.
 */
package app.scan2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.registry2.AccelSampler;
import app.scan3.AudioScanService;

public final class EngineFactory extends Lambda implements Function0 {
   public static final EngineFactory INSTANCE = new EngineFactory();

   public EngineFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return (AudioScanService) AccelSampler.viberEngine$delegate.getValue();
   }
}

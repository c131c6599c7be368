package app.clean.task;

import static app.codec3.StringDecoder.decode;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.CleanError;
import sdk.clean.api.ScanType;

public final class DeepCleanCategory extends AsyncRequest {

  public static final DeepCleanCategory INSTANCE = new DeepCleanCategory();

  public DeepCleanCategory () {
    super(null);
  }

  @Override public void scan() {
    if (ApkCategory.INSTANCE.isRunning()) {
      final AtomicBoolean started = new AtomicBoolean(false);
      ApkCategory.INSTANCE.addTaskListener(new TaskListener() {
        @Override public void onFinish(long size) {
          if (started.compareAndSet(false, true)) {
            DeepCleanCategory.super.scan();
          }
        }

        @Override public void onError(CleanError error) {
          Intrinsics.checkNotNullParameter(error, decode("Bh4XDhw="));
          if (started.compareAndSet(false, true)) {
            DeepCleanCategory.super.scan();
          }
        }
      });
      if (!ApkCategory.INSTANCE.isRunning() && started.compareAndSet(false, true)) {
        super.scan();
      }
    } else {
      super.scan();
    }
  }

  @Override public ScanType getScanType() {
    return ScanType.DEEP_CLEAN;
  }
}

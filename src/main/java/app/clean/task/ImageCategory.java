package app.clean.task;

import static app.codec3.StringDecoder.decode;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.CleanError;
import sdk.clean.api.ScanType;

public final class ImageCategory extends AsyncRequest {

  public static final ImageCategory INSTANCE = new ImageCategory();

  public ImageCategory () {
    super(null);
  }

  @Override public void scan() {
    if (INSTANCE.isRunning()) {
      final AtomicBoolean started = new AtomicBoolean(false);
      INSTANCE.addTaskListener(new TaskListener() {
        @Override public void onFinish(long size) {
          if (started.compareAndSet(false, true)) {
            ImageCategory.super.scan();
          }
        }

        @Override public void onError(CleanError error) {
          Intrinsics.checkNotNullParameter(error, decode("Bh4XDhw="));
          if (started.compareAndSet(false, true)) {
            ImageCategory.super.scan();
          }
        }
      });
      if (!INSTANCE.isRunning() && started.compareAndSet(false, true)) {
        super.scan();
      }
    } else {
      super.scan();
    }
  }

  @Override public ScanType getScanType() {
    return ScanType.IMAGE;
  }
}

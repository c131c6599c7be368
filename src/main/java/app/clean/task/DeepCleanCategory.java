package app.clean.task;

import static app.codec3.StringDecoder.decode;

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
      ApkCategory.INSTANCE.addTaskListener(new TaskListener() {
        @Override public void onFinish(long size) {
          DeepCleanCategory.super.scan();
        }

        @Override public void onError(CleanError error) {
          Intrinsics.checkNotNullParameter(error, decode("Bh4XDhw="));
          DeepCleanCategory.super.scan();
        }
      });
    } else {
      super.scan();
    }
  }

  @Override public ScanType getScanType() {
    return ScanType.DEEP_CLEAN;
  }
}

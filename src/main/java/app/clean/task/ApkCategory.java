package app.clean.task;

import static app.codec3.StringDecoder.decode;

import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.CleanError;
import sdk.clean.api.ScanType;

public final class ApkCategory extends AsyncRequest {

  public static final ApkCategory INSTANCE = new ApkCategory();

  public ApkCategory () {
    super(null);
  }

  @Override public void scan() {
    if (DeepCleanCategory.INSTANCE.isRunning()) {
      DeepCleanCategory.INSTANCE.addTaskListener(new TaskListener() {
        @Override public void onFinish(long size) {
          ApkCategory.super.scan();
        }

        @Override public void onError(CleanError error) {
          Intrinsics.checkNotNullParameter(error, decode("Bh4XDhw="));
          ApkCategory.super.scan();
        }
      });
    } else {
      super.scan();
    }
  }

  @Override public ScanType getScanType() {
    return ScanType.APK;
  }
}

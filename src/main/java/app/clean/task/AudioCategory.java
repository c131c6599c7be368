package app.clean.task;

import sdk.clean.api.ScanType;

public final class AudioCategory extends AsyncRequest {

  public static final AudioCategory INSTANCE = new AudioCategory();

  public AudioCategory () {
    super(null);
  }

  @Override public ScanType getScanType() {
    return ScanType.AUDIO;
  }
}

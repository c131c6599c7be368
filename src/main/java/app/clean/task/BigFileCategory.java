package app.clean.task;

import sdk.clean.api.ScanType;

public final class BigFileCategory extends AsyncRequest {

  public static final BigFileCategory INSTANCE = new BigFileCategory();

  public BigFileCategory () {
    super(null);
  }

  @Override public ScanType getScanType() {
    return ScanType.BIG_FILE;
  }
}

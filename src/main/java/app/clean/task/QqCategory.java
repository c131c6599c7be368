package app.clean.task;

import sdk.clean.api.ScanType;

public final class QqCategory extends AbstractCache {

  @Override public ScanType getScanType() {
    return ScanType.QQ;
  }
}

package app.clean.task;

import sdk.clean.api.ScanType;

public final class ImageFallbackCategory extends AbstractCache {

  @Override public ScanType getScanType() {
    return ScanType.IMAGE;
  }
}

package app.clean.task;

import sdk.clean.api.ScanType;

public final class WechatCategory extends AbstractCache {

  @Override public ScanType getScanType() {
    return ScanType.WECHAT;
  }
}

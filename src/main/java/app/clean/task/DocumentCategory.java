package app.clean.task;

import sdk.clean.api.ScanType;

public final class DocumentCategory extends AsyncRequest {

  public static final DocumentCategory INSTANCE = new DocumentCategory();

  public DocumentCategory () {
    super(null);
  }

  @Override public ScanType getScanType() {
    return ScanType.DOCUMENT;
  }
}

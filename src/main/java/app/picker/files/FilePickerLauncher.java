package app.picker.files;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.privacy.callbacks.ServiceKey;
import app.codec3.StringDecoder;
import app.core.ui.base.BaseBindingActivity;
import defPackage.CleanupConfirmActivity;
import defPackage.FileDetailActivity;
import defPackage.MediaPickerActivity;
import defPackage.VideoPlayActivity;
import defPackage.VideoPlayerActivity;
import app.clean.model.ScanItem;

import kotlin.jvm.internal.Intrinsics;

public final class FilePickerLauncher implements ServiceKey {
  public static final FilePickerLauncher INSTANCE = new FilePickerLauncher();

  @Override
  public String getLabel() {
    return StringDecoder.decode("");
  }

  @Override
  public String getSummary() {
    return StringDecoder.decode("");
  }

  @Override
  public void openMediaPicker(Context context, String fileType) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(fileType, StringDecoder.decode(""));
    MediaPickerActivity.Companion.start(context, fileType);
  }

  @Override
  public void openFileDetail(
      BaseBindingActivity fromActivity,
      ScanItem scanItem,
      boolean clearTop,
      int requestCode,
      Fragment fromFragment) {
    Intrinsics.checkNotNullParameter(fromActivity, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
    if (fromFragment != null) {
      fromFragment.startActivityForResult(FileDetailActivity.instance.newIntent(fromActivity, scanItem, clearTop), requestCode);
    } else {
      fromActivity.startActivityForResult(FileDetailActivity.instance.newIntent(fromActivity, scanItem, clearTop), requestCode);
    }
  }

  @Override
  public void openCleanupConfirm(
      BaseBindingActivity fromActivity,
      ScanItem scanItem,
      boolean clearTop,
      int requestCode) {
    Intrinsics.checkNotNullParameter(fromActivity, StringDecoder.decode("")); Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
    fromActivity.startActivityForResult(CleanupConfirmActivity.Companion.createIntent(fromActivity, scanItem, clearTop), requestCode);
  }

  @Override
  public void openVideoPlayer(
      BaseBindingActivity fromActivity,
      ScanItem scanItem,
      boolean clearTop,
      int requestCode) {
    Intrinsics.checkNotNullParameter(fromActivity, StringDecoder.decode("")); Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
    fromActivity.startActivityForResult(VideoPlayerActivity.Companion.createIntent(fromActivity, scanItem, clearTop), requestCode);
  }

  @Override
  public void openVideoDetail(
      BaseBindingActivity fromActivity,
      ScanItem scanItem,
      boolean clearTop,
      int requestCode) {
    Intrinsics.checkNotNullParameter(fromActivity, StringDecoder.decode("")); Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
    fromActivity.startActivityForResult(
        VideoPlayActivity.Companion.createIntent(fromActivity, scanItem, clearTop), requestCode);
  }
}

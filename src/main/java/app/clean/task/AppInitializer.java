package app.clean.task;

import static app.codec3.StringDecoder.decode;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.device.store.util.AppContextHolder;
import app.clean.api.CleanupSwitch;
import app.privacy.callbacks.AppInfo;
import app.util.toast.Account2;
import kotlin.jvm.internal.Intrinsics;
import org.corelab.daltarix.Daltarix;
import app.clean.ScanEngine;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;
import sdk.clean.config.SizeUnit;

public final class AppInitializer extends Account2 {

  @Override public void onInit(Application application) {
    Intrinsics.checkNotNullParameter(application, decode(""));
    if (CleanupSwitch.INSTANCE.isEnabled(application)) return;

    final String key = decode("");

    final Bundle args = new Bundle();
    args.putString(decode(""), decode(""));
    try {
      args.putString(decode(""),
          Daltarix.रलं.d() + "," + Daltarix.रलं.v() + decode("") + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.FINGERPRINT);
    } catch (Throwable ignored) {
    }
    AppContextHolder.sendEvent(key, 67244405, args);

    ScanEngine.INSTANCE.init(application, new SdkSettings() {
      @Override public String getAppId() {
        return AppInfo.Holder.INSTANCE.get()
            .getPackageName(application);
      }

      @Override public ScanConfig getScanConfig() {
        final ScanConfig.Builder builder = new ScanConfig.Builder();
        builder.setLargeFileSize(10L * 1024L * 1024L, SizeUnit.BYTE);
        builder.setRuleUpdateIntervalTimeOfDay(1);
        builder.setRuleDescUpdateIntervalTimeOfDay(1);
        builder.setFullScanTimeout(30 * 1000L);
        builder.setScanFileLevel(5);
        builder.setDeepScanFileLevel(9);
        builder.setDataCacheTime(50 * 60 * 1000L);
        return builder.build();
      }

      @Override public DisplayText getDisplayText() {
        return new AppConfig(application);
      }
    });
  }

  public static final class AppConfig implements DisplayText {

    public final Context context;

    public AppConfig(Context context) {
      Intrinsics.checkNotNullParameter(context, decode(""));

      this.context = context;
    }

    @Override public String getTitle() {
      return Intrinsics.stringPlus(decode(""), AppInfo.Holder.INSTANCE.get()
          .getLocale(context));
    }

    @Override public String getDescription() {
      return decode("");
    }

    @Override public String getButtonText() {
      return decode("");
    }

    @Override public String getTip() {
      return decode("");
    }
  }
}

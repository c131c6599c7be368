package app.filetypes.core.media;

import android.content.Context;

import defPackage.WechatScanActivity;

import kotlin.jvm.internal.Intrinsics;

import app.privacy.callbacks.ContextInitializer;
import app.codec3.StringDecoder;

public final class PrivacyCallbackImpl implements ContextInitializer {
   public static final PrivacyCallbackImpl INSTANCE = new PrivacyCallbackImpl();

   @Override
   public void init(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      WechatScanActivity.Companion.start(context);
   }
}

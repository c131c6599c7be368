package app.policy.dialog;

import android.content.Context;

import com.selmelor.yxgjercts.R;

import kotlin.jvm.internal.Intrinsics;

import app.privacy.callbacks.ConfigProvider;
import app.codec3.StringDecoder;

public final class PrivacyTextProvider implements ConfigProvider {
   public static final PrivacyTextProvider INSTANCE = new PrivacyTextProvider();

   @Override
   public String getAgreeText(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      String agreeText = context.getString(R.string.tw);
      Intrinsics.checkNotNullExpressionValue(agreeText, StringDecoder.decode(""));
      return agreeText;
   }

   @Override
   public String getDisagreeText(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      String disagreeText = context.getString(R.string.sz);
      Intrinsics.checkNotNullExpressionValue(disagreeText, StringDecoder.decode(""));
      return disagreeText;
   }
}

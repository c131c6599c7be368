package app.policy.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class PrivacyStoreImpl implements PrivacyStore {
   public static final PrivacyStoreImpl INSTANCE = new PrivacyStoreImpl();
   public static final String PREFS_NAME = StringDecoder.decode("");
   public static final String KEY_AGREED = StringDecoder.decode("");
   public static final ReentrantLock LOCK = new ReentrantLock();
   public static volatile SharedPreferences cachedPreferences;

   @Override
   public boolean isPrivacyAgreementAgreed(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      Lock lock = LOCK;
      lock.lock();

      boolean agreed;
      try {
         SharedPreferences preferences = INSTANCE.getPreferences(context);
         agreed = preferences.getBoolean(KEY_AGREED, false);
      } finally {
         lock.unlock();
      }

      return agreed;
   }

   @Override
   public void clearAgreement(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      Lock lock = LOCK;
      lock.lock();

      try {
         SharedPreferences.Editor editor = INSTANCE.getPreferences(context).edit();
         Intrinsics.checkNotNullExpressionValue(
            editor, StringDecoder.decode("")
         );
         editor.putBoolean(KEY_AGREED, false);
         editor.apply();
         Unit unit = Unit.INSTANCE;
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setAgreed(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      Lock lock = LOCK;
      lock.lock();

      try {
         SharedPreferences.Editor editor = INSTANCE.getPreferences(context).edit();
         Intrinsics.checkNotNullExpressionValue(
            editor, StringDecoder.decode("")
         );
         editor.putBoolean(KEY_AGREED, true);
         editor.apply();
         Unit unit = Unit.INSTANCE;
      } finally {
         lock.unlock();
      }
   }

   public final SharedPreferences getPreferences(Context context) {
      // Lazily opens the preferences file once (double-checked locking).
      if (cachedPreferences == null) {
         synchronized (this) {
            if (cachedPreferences == null) {
               cachedPreferences = context.getSharedPreferences(PREFS_NAME, 0);
            }
            Unit unit = Unit.INSTANCE;
         }
      }

      SharedPreferences preferences = cachedPreferences;
      Intrinsics.checkNotNull(preferences);
      return preferences;
   }
}

package app.archive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.base.AppConfig;
import app.crash.handler.HandlerWrappers;
import app.crash.ui.ItemInfo;
import app.util.CrashUtils;
import app.util.CrashUtils.CrashType;
import app.codec3.StringDecoder;
import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;
import crash.api.CrashListener;
import crash.api.CrashListener.HandlerResult;
import crash.api.ReportWriter;
import bolts.Continuation;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

   private static final String TAG = StringDecoder.decode("");
   public static boolean installed;
   public static long startTimeSec = -1;
   public static long startUptimeSec = -1;
   public static CrashHandler instance;
   public static boolean isNewVersion;
   public static boolean crashFlag;
   public static boolean debugEnabled;

   public final Context context;
   public AppConfig config;
   public Thread.UncaughtExceptionHandler defaultHandler;
   public List<CrashListener> listeners;
   public int crashCount = 0;

   public CrashHandler(Context context, AppConfig config) {
      this.context = context;
      this.config = config;
      listeners = config.getListeners();
   }

   public static ItemInfo createInfo(CrashType type, CacheArchive archive,
      AppConfig config) {
      ItemInfo info = new ItemInfo();
      info.packageName = config.getPackageName();
      info.sessionId = config.getSessionId();
      info.tag = CrashUtils.buildTag(config.getAppTag(), type);
      info.versionName = config.getVersion();
      info.versionCode = String.valueOf(config.getVersionCode());
      info.debuggable = ReportWriter.isDebuggable(config);
      info.label = ReportWriter.getLabel(config);
      info.archive = archive;
      return info;
   }

   public static void restoreDefaultHandler() {
      Thread.UncaughtExceptionHandler handler =
         Thread.getDefaultUncaughtExceptionHandler();
      if (handler == null) {
         Log.w(TAG,
            StringDecoder.decode(""));
         return;
      }
      CrashHandler crashHandler = instance;
      if (crashHandler != null) {
         AppConfig config = crashHandler.config;
         if (config != null) {
            String className = handler.getClass().getName();
            if (className.contains(
               StringDecoder.decode(""))) {
               Log.w(TAG, StringDecoder.decode("")
                  + className);
            } else {
               Log.w(TAG, StringDecoder.decode(
                  "")
                  + className);
            }
            Thread.setDefaultUncaughtExceptionHandler(
               HandlerWrappers.wrap(handler, config));
            return;
         }
      }
      Log.w(TAG,
         StringDecoder.decode(""));
      if (!isCrashProcess(null)) {
         throw new AssertionError(
            StringDecoder.decode(""));
      }
   }

   public static void installHandler(AppConfig config) {
      if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
         return;
      }
      if (installed) {
         return;
      }
      installed = true;
      instance = new CrashHandler(config.getContext(), config);
      instance.start();
   }

   public static void initialize(AppConfig config) {
      String processName = config.getProcessName();
      if (isCrashProcess(processName)) {
         return;
      }
      installHandler(config);
   }

   public static boolean isCrashProcess(String processName) {
      if (processName == null) {
         processName = CrashUtils.getCurrentProcessName();
      }
      if (TextUtils.isEmpty(processName)) {
         return false;
      }
      return StringDecoder.decode("")
         .equals(processName);
   }

   @Override
   public void uncaughtException(Thread thread, Throwable throwable) {
      Log.e(TAG,
         StringDecoder.decode(""));
      Log.e(TAG, thread != null
         ? StringDecoder.decode("") + thread.getId()
         : StringDecoder.decode(""), throwable);
      HandlerResult result = HandlerResult.KILL;
      try {
         result = handleCrash(thread, throwable);
      } catch (Throwable reportError) {
         if (config.isReportEnabled()) {
            try {
               Bundle bundle = new Bundle();
               bundle.putString(StringDecoder.decode(""),
                  StringDecoder.decode(""));
               bundle.putString(StringDecoder.decode(""),
                  CrashUtils.getCurrentProcessName());
               bundle.putString(StringDecoder.decode(""),
                  reportError.getClass().getName());
               BundleForwarder.forward(67247477, bundle);
            } catch (Throwable ignored) {
            }
         }
      }
      Log.e(TAG, StringDecoder.decode(""));
      switch (result) {
      case KILL:
         break;
      case KILL_DELAYED:
         try {
            Thread.sleep(3_000);
         } catch (Throwable ignored) {
         }
         break;
      default:
         return;
      }
      Process.killProcess(Process.myPid());
   }

   public final HandlerResult notifyListeners(Thread thread,
                                              Throwable error) {
      boolean kill = false;
      boolean defaultHandling = false;
      for (CrashListener listener : listeners) {
         HandlerResult result = HandlerResult.KILL_DELAYED;
         try {
            result = listener.handleThread(thread, error);
         } catch (Throwable ignored) {
         }
         switch (result) {
         case KILL:
            kill = true;
            break;
         case DEFAULT:
            defaultHandling = true;
            break;
         default:
            break;
         }
      }
      if (kill) {
         Process.killProcess(Process.myPid());
      }
      return defaultHandling ? HandlerResult.DEFAULT : HandlerResult.KILL_DELAYED;
   }

   public final void handleException(final Throwable error) {
      final String lower = error.getClass().getName();
      if (lower.startsWith(StringDecoder.decode(""))) {
         CacheArchive archive = createArchive(Thread.currentThread(), error);
         startReport(archive, CrashType.SYSTEM);
      } else {
         if (PrefsHelper.isEnabled(context)) {
            bolts.Task.callInBackground(new Callable<Void>() {
               public Void call() {
                  CacheArchive archive = createArchive(null, error);
                  sendArchive(CrashHandler.this, archive, CrashType.RECOVERY);
                  CrashHandler.getTask(CrashHandler.this).waitFor(20_000);
                  return null;
               }
            });
         }
      }
   }

   public static void sendArchive(CrashHandler handler,
                                  CacheArchive archive,
                                  CrashType type) {
      handler.startReport(archive, type);
   }

   public static Task getTask(CrashHandler handler) {
      return handler.task;
   }

   public static AppConfig getConfig(CrashHandler handler) {
      return handler.config;
   }

   public static Context getContext(CrashHandler handler) {
      return handler.context;
   }

   public static void ignore(Throwable throwable) {
   }

   public static void reportException(Throwable error) {
      instance.handleException(error);
   }

   public static void runInvokeHook(CrashHandler handler) {
      handler.invokeReporter();
   }

   public Task task;

   public final void start() {
      CrashHandler.startTimeSec = System.currentTimeMillis() / 1000;
      CrashHandler.startUptimeSec = SystemClock.uptimeMillis() / 1000;

      defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      debugEnabled = ReportWriter.isDebuggable(config);

      if (config.isWrapEnabled()) {
         Thread.setDefaultUncaughtExceptionHandler(
            HandlerWrappers.wrap(this, config));
      } else {
         Thread.setDefaultUncaughtExceptionHandler(this);
      }

      task = new Task(context, config);
      new Handler(Looper.getMainLooper()).post(new Runnable() {
         @Override
         public void run() {
            int versionCode = getConfig(CrashHandler.this).getVersionCode();
            isNewVersion = PrefsHelper.putIfChanged(
               getContext(CrashHandler.this),
               getConfig(CrashHandler.this).getVersion(),
               versionCode);
            if (!isNewVersion) {
               getTask(CrashHandler.this).waitFor(5_000);
            } else {
               PrefsHelper.setLong(
                  getContext(CrashHandler.this), System.currentTimeMillis());
            }
            bolts.Task.callInBackground(new Callable<Void>() {
               @Override
               public Void call() {
                  runInvokeHook(instance);
                  return null;
               }
            });
            bolts.Task.delay(TimeUnit.SECONDS.toMillis(30))
               .continueWith(new Continuation<Void, Void>() {
                  public Void then(bolts.Task<Void> task) {
                     try {
                        CacheFiles.cleanByAge(getContext(CrashHandler.this));
                        CacheFiles.cleanByRawTime(getContext(CrashHandler.this));
                        boolean newVer = isNewVersion;
                        if (newVer) {
                           CacheFiles.purge(getContext(CrashHandler.this));
                        }
                     } catch (Throwable ignored) {
                     }
                     return null;
                  }
               });
         }
      });
   }

   public HandlerResult handleCrash(Thread thread, Throwable error) {
      crashFlag = true;
      long now = System.currentTimeMillis();
      long lastCrash = PrefsHelper.getLong(context,
         StringDecoder.decode(""), 0);
      PrefsHelper.setLongCommit(context, now);
      // A crash within 10 seconds of the previous one counts as a crash loop.
      boolean crashLoop = now - lastCrash <= 10_000;

      recordCrash(now - lastCrash, crashLoop);

      HandlerResult result = notifyListeners(thread, error);
      if (result == HandlerResult.DEFAULT) {
         return HandlerResult.DEFAULT;
      }

      ++crashCount;
      if (error != null && !crashLoop) {
         CacheArchive archive = createArchive(thread, error);
         startReport(archive, CrashType.UNCAUGHT);
         saveArchive(archive);
         cleanupHandlers();
         return HandlerResult.KILL_DELAYED;
      }

      if (crashCount == 1) {
         return HandlerResult.KILL;
      }

      Thread.UncaughtExceptionHandler delegate = defaultHandler;
      if (delegate != null) {
         if (!(delegate instanceof CrashHandler)) {
            delegate.uncaughtException(thread, error);
         }
      }
      return HandlerResult.DEFAULT;
   }

   public void recordCrash(long duration, boolean isLoop) {
      String process = CrashUtils.getCurrentProcessName();
      String key = StringDecoder.decode("") + process;
      int count = PrefsHelper.getInt(context, key, 0);
      count = isLoop ? count + 1 : 0;
      PrefsHelper.putInt(context, key, count);

      if (count <= 10) {
         try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), process);
            bundle.putLong(StringDecoder.decode(""), duration);
            BundleForwarder.forward(67301749, bundle);
         } catch (Throwable ignored) {
         }
      }
   }

   public final void invokeReporter() {
      try {
         Class<?> cls = Class.forName(
            StringDecoder.decode(""));
         Method method = cls.getDeclaredMethod(
            StringDecoder.decode(""),
            Context.class, String.class, String.class);
         method.invoke(cls, context,
            CrashFiles.getTempDir(context).getAbsolutePath(),
            CrashUtils.getCurrentProcessName());
      } catch (ClassNotFoundException ignored) {
      } catch (Throwable throwable) {
         ignore(throwable);
      }
   }

   public final void cleanupHandlers() {
      for (CrashListener listener : listeners) {
         try {
            listener.cleanup();
         } catch (Throwable ignored) {
         }
      }
   }

   public CacheArchive createArchive(Thread thread,
                                     Throwable error) {
      CacheArchive archive = CrashReportFactory.create(context, error);
      for (CrashListener listener : listeners) {
         try {
            listener.onCrash(archive, thread, error);
         } catch (Throwable ignored) {
         }
      }
      return archive;
   }

   public final void startReport(CacheArchive archive, CrashType type) {
      if (!config.isUploadEnabled() || type == CrashType.RECOVERY) {
         Intent intent = new Intent(context, CrashRecoveryService.class);
         putInfo(intent, type, archive, config);
         try {
            context.startService(intent);
            task.start();
         } catch (Throwable ignored) {
         }
         return;
      }
      Intent intent = new Intent(context, CrashUploadActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      putInfo(intent, type, archive, config);
      try {
         context.startActivity(intent);
         task.start();
      } catch (Throwable ignored) {
      }
   }

   public static void putInfo(Intent intent, CrashType type,
      CacheArchive archive, AppConfig config) {
      ItemInfo info = createInfo(type, archive, config);
      intent.putExtra(StringDecoder.decode(""), info);
      // Parcels the intent once; the measured size is not used.
      Parcel parcel = Parcel.obtain();
      intent.writeToParcel(parcel, 0);
      parcel.dataSize();
      parcel.recycle();
   }

   public final void saveArchive(CacheArchive archive) {
      try {
         String tag = archive.getDir().getName();
         File root = new File(CrashFiles.getDir(context, true), tag);
         if (!root.exists() && !root.mkdir()) {
            return;
         }

         try {
            byte[] report =
               archive.getReportParams().get(StringDecoder.decode(""));
            if (report != null) {
               File file =
                  new File(root, StringDecoder.decode(""));
               CrashUtils.writeBytes(report, file);
            }
         } catch (Throwable ignored) {
         }

         byte[] logcat =
            archive.getReportParams().get(StringDecoder.decode("DwMCAg8BXisVFQ=="));
         CrashUtils.writeBytes(logcat, new File(root, StringDecoder.decode("")));
      } catch (Throwable ignored) {
      }
   }
}

/*
 * Forwards every overridden ApplicationLike lifecycle and resource hook to an App instance built
 * with the same constructor arguments. The loader can therefore create this class by the name
 * given in TinkerApplicationImpl, while App carries the real application behaviour. The superclass
 * is still initialised with those arguments, but the application and start-time getters are
 * answered by the delegate, not by inherited state.
 */
package com.selmelor.yxgjercts;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.tencent.tinker.entry.ApplicationLike;

import trade.cleanup.matrices.app.App;

import app.annotation.ApplicationLifeCycle;

/**
 * 为代理Application
 */
@ApplicationLifeCycle
public final class TinkerApplicationLikeImpl extends ApplicationLike {
   /**
    * Assigned once in the constructor and never null afterwards, so every forwarding call below
    * can dereference it without a check.
    */
   public final ApplicationLike delegate;

  public TinkerApplicationLikeImpl(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
    super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
      // The superclass must be constructed first, as Java requires. App gets identical arguments,
      // so the values it reports for the application and start times match what this instance was
      // given.
      delegate = new App(application,tinkerFlags, tinkerLoadVerifyFlag ,applicationStartElapsedTime,applicationStartMillisTime,tinkerResultIntent);
  }


    @Override
    public void onBaseContextAttached(Context base) {
        // Nothing is done here besides forwarding, so any base-context setup depends entirely on
        // App's implementation.
        delegate.onBaseContextAttached(base);
    }

    @Override

    public void onCreate() {
      delegate.onCreate();
    }

    @Override
    public void onTerminate() {
        delegate.onTerminate();
    }

    @Override
    public void onLowMemory() {
        delegate.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        delegate.onTrimMemory(level);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public int mzNightModeUseOf() {
        return delegate.mzNightModeUseOf();
    }

    @Override

    public Context getBaseContext(Context context) {
        // Each of these getters receives the platform's default object and returns whatever App
        // returns, letting App substitute a different context, resources, assets, service or class
        // loader.
        return delegate.getBaseContext(context);
    }

    @Override

    public Resources getResources(Resources resources) {
        return delegate.getResources(resources);
    }

    @Override
    public AssetManager getAssets(AssetManager assetManager) {
        return delegate.getAssets(assetManager);
    }

    @Override

    public Object getSystemService(String name, Object service) {
        return delegate.getSystemService(name, service);
    }

    @Override
    public ClassLoader getClassLoader(ClassLoader classLoader) {
        return delegate.getClassLoader(classLoader);
    }

    @Override
    public long getApplicationStartElapsedTime() {
        return delegate.getApplicationStartElapsedTime();
    }

    @Override
    public long getApplicationStartMillisTime() {
        return delegate.getApplicationStartMillisTime();
    }

    @Override
    public Application getApplication() {
        return delegate.getApplication();
    }


}

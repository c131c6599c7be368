/*
 * Application entry point that passes a flags value plus the ApplicationLike and loader class
 * names, as strings, to TinkerApplication for resolution at runtime.
 */
package com.selmelor.yxgjercts;

import com.tencent.tinker.loader.app.TinkerApplication;

import app.annotation.ApplicationLifeCycle;

@ApplicationLifeCycle
public final class TinkerApplicationImpl extends TinkerApplication {
  public TinkerApplicationImpl() {
    super(15, "com.selmelor.yxgjercts.TinkerApplicationLikeImpl",
        "com.tencent.tinker.loader.TinkerLoader", false, false);
  }
}

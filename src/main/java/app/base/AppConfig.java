package app.base;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.util.CrashUtils;
import app.verify.Verifier;
import crash.api.CrashListener;

/**
 * What app.archive.CrashHandler is installed with: the app's identity (package, version, process, a
 * session id), the crash listeners, and the switches. With a Verifier the handler is wrapped
 * (app.crash.handler.HandlerWrappers) and verified crashes end quietly. Upload stays off: no crash
 * server is to be had, so reports go to the local CrashRecoveryService.
 */
public final class AppConfig {
    private final Context context;
    private final List<CrashListener> listeners;
    private final Verifier verifier;
    private final String sessionId = UUID.randomUUID().toString();
    private final String version;
    private final int versionCode;

    public AppConfig(Context context, List<CrashListener> listeners, Verifier verifier) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listeners = listeners != null ? listeners : new ArrayList<CrashListener>();
        this.verifier = verifier;
        String name = null;
        int code = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
            code = info.versionCode;
        } catch (Throwable ignored) {
        }
        this.version = name;
        this.versionCode = code;
    }

    public List<CrashListener> getListeners() {
        return listeners;
    }

    public Context getContext() {
        return context;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAppTag() {
        return context.getPackageName();
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getProcessName() {
        return CrashUtils.getCurrentProcessName();
    }

    public boolean isReportEnabled() {
        return true;
    }

    public boolean isWrapEnabled() {
        return verifier != null;
    }

    public boolean isVerifyEnabled() {
        return verifier != null;
    }

    public Verifier getVerifier() {
        return verifier;
    }

    public boolean isUploadEnabled() {
        return false;
    }
}

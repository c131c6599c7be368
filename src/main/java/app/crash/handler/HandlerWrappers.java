package app.crash.handler;

import app.base.AppConfig;
import app.verify.Verifier;

public class HandlerWrappers
{

    public static Thread.UncaughtExceptionHandler wrapDefault(
            Thread.UncaughtExceptionHandler delegate, Verifier verifier)
    {
        if (delegate instanceof DefaultCrashHandler)
        {
            return delegate;
        }
        return new DefaultCrashHandler(delegate, verifier);
    }

    public static Thread.UncaughtExceptionHandler wrapLogging(Thread.UncaughtExceptionHandler delegate)
    {
        if (delegate instanceof LoggingCrashHandler)
        {
            return delegate;
        }
        return new LoggingCrashHandler(delegate);
    }

    public static Thread.UncaughtExceptionHandler wrap(Thread.UncaughtExceptionHandler delegate,
            AppConfig config)
    {
        if (delegate instanceof MarkedCrashHandler)
        {
            return delegate;
        }
        Thread.UncaughtExceptionHandler handler = wrapLogging(delegate);
        if (config.isVerifyEnabled())
        {
            handler = wrapDefault(handler, config.getVerifier());
        }
        return handler;
    }
}

package app.crash.handler;

import crash.api.CrashReporter;

public class LoggingCrashHandler implements MarkedCrashHandler, Thread.UncaughtExceptionHandler {
	
	public final Thread.UncaughtExceptionHandler delegate;

	public LoggingCrashHandler(Thread.UncaughtExceptionHandler delegate) {
		this.delegate = delegate;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		CrashReporter.report(throwable);
		delegate.uncaughtException(thread, throwable);
	}
}

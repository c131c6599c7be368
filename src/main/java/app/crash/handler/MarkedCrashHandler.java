package app.crash.handler;

public interface MarkedCrashHandler extends Thread.UncaughtExceptionHandler {

}

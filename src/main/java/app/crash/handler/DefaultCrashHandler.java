package app.crash.handler;

import android.os.Looper;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.archive.CrashHandler;
import app.verify.NameSource;
import app.verify.Verifier;
import app.codec3.StringDecoder;

public class DefaultCrashHandler implements MarkedCrashHandler, Thread.UncaughtExceptionHandler
{

    public final Thread.UncaughtExceptionHandler delegate;

    public final Verifier verifier;

    public DefaultCrashHandler(Thread.UncaughtExceptionHandler delegate, Verifier verifier)
    {
        this.delegate = delegate;
        this.verifier = verifier;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        Looper looper = Looper.getMainLooper();
        boolean isMain = looper.getThread() == thread;

        NameSource report = buildReport(thread, throwable, isMain);

        if (verifier.verify(report))
        {   
        	Log.w(StringDecoder.decode(""), StringDecoder.decode("") + throwable, throwable);
            CrashHandler.reportException(throwable);
            System.exit(0);
        }
        else
        {   
        	Log.v(StringDecoder.decode(""), StringDecoder.decode("") + throwable);
            delegate.uncaughtException(thread, throwable);
        }
    }

    public static NameSource buildReport(Thread thread, Throwable throwable, boolean isMain)
    {
        Class<? extends Throwable> errorCls = throwable.getClass();
        String clsName = errorCls != null ? errorCls.getName() : null;
        String message = throwable.getMessage();
        StringWriter writer = new StringWriter();
        PrintWriter stackError = new PrintWriter(writer);

        throwable.printStackTrace(stackError);
        String stackTrace = writer.toString();
        String threadName = thread.getName();
        int limit = 10;
        List<String> messages = new ArrayList<String>();
        List<String> classes = new ArrayList<String>();

        // walk the cause chain, bounded
        int i = 0;
        Throwable cause = throwable;
        while (cause != null && i <= limit)
        {
            i++;
            messages.add(cause.getMessage());
            Class<? extends Throwable> clazz = cause.getClass();
            if (clazz != null)
            {
                String name = clazz.getName();
                if (name != null)
                {
                    classes.add(name);
                }
            }
            cause = cause.getCause();
        }

        return new CrashReport(nullToEmpty(message), nullToEmpty(clsName), nullToEmpty(stackTrace),
                nullToEmpty(threadName), isMain, messages, classes);
    }

    public static String nullToEmpty(String str)
    {
        return str == null ? "" : str;
    }

    public static class CrashReport implements NameSource
    {
        public final String message;
        public final String className;
        public final String stackTrace;
        public final String threadName;
        public final boolean isMainThread;
        public final List<String> messages;
        public final List<String> classenames;

        public CrashReport(String message, String className, String stackTrace,
                String threadName, boolean isMainThread, List<String> messages,
                List<String> classenames)
        {
            this.message = message;
            this.className = className;
            this.stackTrace = stackTrace;
            this.threadName = threadName;
            this.isMainThread = isMainThread;
            this.messages = messages;
            this.classenames = classenames;
        }

        @Override
        public List<String> getNames()
        {
            return classenames;
        }

        @Override
        public String toString()
        {
            return StringDecoder.decode("")
                    + message + '\'' + StringDecoder.decode("")
                    + className + '\'' + StringDecoder.decode("")
                    + stackTrace + '\'' + StringDecoder.decode("")
                    + threadName + '\'' + StringDecoder.decode("")
                    + isMainThread + StringDecoder.decode("")
                    + messages + StringDecoder.decode("")
                    + classenames + '}';
        }

    }

}

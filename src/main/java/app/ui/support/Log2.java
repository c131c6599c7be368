/*
 * Forwards log calls to one pluggable LogPrinter held in a static field, and until something
 * assigns printer, every call is silently dropped. Each static method calls the matching
 * LogPrinter method and passes tag, message and arguments through unchanged.
 */
package app.ui.support;

public class Log2 {
    public static Log2.LogPrinter printer;

    public static void error(String tag, String msg, Object... args) {
        // The field is read once into a local, so if another thread sets printer to null after the
        // check, this call cannot throw a NullPointerException.
        LogPrinter current = printer;
        if (current != null)
            current.e(tag, msg, args);
    }

    public static void warn(String tag, String msg, Object... args) {
        LogPrinter current = printer;
        if (current != null)
            current.w(tag, msg, args);
    }

    public static void debug(String tag, String msg, Object... args) {
        LogPrinter current = printer;
        if (current != null)
            current.d(tag, msg, args);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String msg, Object... args) {
        LogPrinter current = printer;
        if (current != null)
            current.printErrStackTrace(tag, tr, msg, args);
    }

    public interface LogPrinter {
        void e(String tag, String msg, Object... args);

        void w(String tag, String msg, Object... args);

        void d(String tag, String msg, Object... args);

        void printErrStackTrace(String tag, Throwable tr, String msg, Object... args);
    }

}

package app.verify;

/** Decides whether a crash (its names) is one the app ends quietly (app.crash.handler.DefaultCrashHandler). */
public interface Verifier {
    boolean verify(NameSource source);
}

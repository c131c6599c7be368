package app.codec2;

/** Told of each finished (or failed) call's timing trace. */
public interface ResultCallback2 {
    void onTrace(ConnectionTrace trace);
}

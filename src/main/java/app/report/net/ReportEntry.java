package app.report.net;

import java.util.List;

/**
 * One report to send: its name, how many requests it makes, its mode (0 empty, 1 events, 2 extras
 * only), whether it is ready, the payloads it is sent as, and the call made once it is sent.
 */
public interface ReportEntry {
    void complete();

    boolean isReady();

    int getRequestCount();

    byte getMode();

    String getName();

    List<BasePayload> getPayloads();
}

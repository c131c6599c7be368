/*
 * Turns a list of event records and an optional Bundle of extras into a report entry. The
 * constructor sets mode from which inputs are non-empty. getPayloads lazily builds one payload per
 * model name plus one for the extras, and caches that list. complete does nothing, and isReady
 * always reports true.
 */
package app.report.net;

import android.os.Bundle;

import app.telemetry.EventRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheManageFragment implements ReportEntry {
    public final List<EventRecord> events;
    public Bundle extras;
    public ArrayList<BasePayload> payloads;
    public int requestCount;
    public String name;
    public byte mode = 0;

    public CacheManageFragment(List<EventRecord> events, Bundle ext, String name, int count) {
        this.events = events;
        this.extras = ext;
        this.name = name;
        this.requestCount = count;
        // Mode stays 0 when both inputs are null or empty. It is 1 when there are events, with or
        // without extras, and 2 when only extras exist; for example, an empty list plus a one-key
        // Bundle gives 2.
        boolean hasItems = events != null && !events.isEmpty();
        boolean hasExtras = extras != null && !extras.isEmpty();
        if (hasItems || hasExtras) {
            mode = hasItems ? (byte) 1 : 2;
        }
    }

    @Override
    public void complete() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int getRequestCount() {
        return requestCount;
    }

    @Override
    public byte getMode() {
        return mode;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public java.util.List<BasePayload> getPayloads() {
        // Later calls return the cached list, so changes to events or extras after the first call
        // are not reflected.
        if (payloads != null) return payloads;
        payloads = new ArrayList<>();
        if (events != null && !events.isEmpty()) {
            // One payload per model name, holding all events of that model.
            Map<String, List<EventRecord>> grouped = new HashMap<>();
            // Events keep their input order inside each bucket. For example, models A, B, A give
            // an A payload with two events and a B payload with one.
            for (EventRecord event : events) {
                String model = event.getMN();
                List<EventRecord> bucket = grouped.get(model);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    grouped.put(model, bucket);
                }
                bucket.add(event);
            }
            // Payloads follow HashMap iteration order, so their order across models is not fixed.
            // The extras payload always comes last.
            for (Map.Entry<String, List<EventRecord>> entry : grouped.entrySet()) {
                payloads.add(new EventPayload(entry.getKey(), entry.getValue()));
            }
        }
        if (extras != null && !extras.isEmpty()) {
            payloads.add(new BundlePayload(extras));
        }
        return payloads;
    }
}

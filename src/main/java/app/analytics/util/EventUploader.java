package app.analytics.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config.store.ServerEndpoints;

/**
 * Records analytics events and uploads them to the analytics endpoint of {@link ServerEndpoints}.
 * Each event is first appended to a pending file in the app's files dir (one JSON object a line, the
 * file capped at 2 MB: past it new events are dropped); one background thread then sends the pending
 * events in order and removes those the server took. With no endpoint set the events stay pending.
 */
public final class EventUploader {
    private static final String TAG = "EventUploader";
    /** The pending file is not grown past this size. */
    public static final long MAX_PENDING_BYTES = 2L * 1024 * 1024;
    private static final Object LOCK = new Object();
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "event-upload");
        t.setDaemon(true);
        return t;
    });

    private EventUploader() {
    }

    /** Records one event and schedules its upload. */
    public static void record(Context context, String channel, int eventId, Bundle params) {
        if (context == null) {
            return;
        }
        JSONObject event = toJson(channel, eventId, params, System.currentTimeMillis());
        synchronized (LOCK) {
            File file = pendingFile(context);
            if (file.length() + event.toString().length() > MAX_PENDING_BYTES) {
                return;
            }
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write((event.toString() + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Log.w(TAG, "event not recorded", e);
                return;
            }
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SENDER.execute(() -> flush(app));
    }

    /** The events recorded and not yet taken by the server. */
    public static List<JSONObject> pending(Context context) {
        synchronized (LOCK) {
            return readAll(pendingFile(context));
        }
    }

    /**
     * Sends the pending events in order; stops at the first one the server doesn't take. The lock is not
     * held while sending, so record doesn't wait on the server; the events recorded meanwhile are kept.
     */
    public static void flush(Context context) {
        String url = ServerEndpoints.eventsUrl(context);
        if (url == null) {
            return;
        }
        List<JSONObject> events;
        synchronized (LOCK) {
            events = readAll(pendingFile(context));
        }
        int sent = 0;
        for (JSONObject event : events) {
            if (!post(url, event)) {
                break;
            }
            sent++;
        }
        if (sent == 0) {
            return;
        }
        synchronized (LOCK) {
            File file = pendingFile(context);
            events = readAll(file);
            List<JSONObject> rest = events.subList(Math.min(sent, events.size()), events.size());
            try (OutputStream out = new FileOutputStream(file, false)) {
                for (JSONObject event : rest) {
                    out.write((event.toString() + "\n").getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                Log.w(TAG, "pending events not rewritten", e);
            }
        }
    }

    static JSONObject toJson(String channel, int eventId, Bundle params, long time) {
        JSONObject event = new JSONObject();
        try {
            event.put("channel", channel == null ? "" : channel);
            event.put("id", eventId);
            event.put("time", time);
            JSONObject values = new JSONObject();
            if (params != null) {
                for (String key : params.keySet()) {
                    Object value = params.get(key);
                    if (value instanceof String[]) {
                        JSONArray array = new JSONArray();
                        for (String s : (String[]) value) {
                            array.put(s);
                        }
                        values.put(key, array);
                    } else if (value instanceof Number || value instanceof Boolean || value instanceof String) {
                        values.put(key, value);
                    } else if (value != null) {
                        values.put(key, String.valueOf(value));
                    }
                }
            }
            event.put("params", values);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return event;
    }

    private static boolean post(String url, JSONObject event) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] body = event.toString().getBytes(StandardCharsets.UTF_8);
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int code = conn.getResponseCode();
            conn.getInputStream().close();
            return code >= 200 && code < 300;
        } catch (IOException e) {
            Log.w(TAG, "upload failed: " + e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static List<JSONObject> readAll(File file) {
        List<JSONObject> events = new ArrayList<>();
        if (!file.isFile()) {
            return events;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    try {
                        events.add(new JSONObject(line));
                    } catch (JSONException ignored) {
                        // a torn line from an interrupted write: skipped
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "pending events not read", e);
        }
        return events;
    }

    private static File pendingFile(Context context) {
        File dir = new File(context.getFilesDir(), "analytics");
        dir.mkdirs();
        return new File(dir, "pending_events");
    }
}

/*
 * Records one timed operation: the constructor captures wall-clock start, monotonic start and
 * network type, the setters fill in tag, category, duration, code and error, and send() turns them
 * into one FlatBuffers event record. The record carries the tag, start time, time elapsed since
 * construction, duration, category, network type and a JSON payload holding the code and any error
 * message, and is passed to the probe scheduler. When reporting is disabled, send() builds
 * nothing.
 */
package app.perf;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.flatbuffers.FlatBufferBuilder;
import app.analytics.core2.DeviceUtils;
import app.analytics.core2.EventReporter;
import app.analytics.core2.ProbeManager;
import app.buffer.table.EventRecord;
import app.ntp.NetworkUtils;

public class PerformanceReport
{
	public final long startElapsed;
	public final byte networkType;

	public long startTime;
	public String tag;
	public int category;
	public long duration;
	public int code;
	public Throwable error;

	public PerformanceReport(Context context)
	{
		this.startTime = System.currentTimeMillis();
		this.startElapsed = SystemClock.elapsedRealtime();
		this.networkType = NetworkUtils.networkType(context);
	}

	public void setCode(int code)
	{
		this.code = code;
	}

	public void setError(Throwable err)
	{
		this.error = err;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public void setCategory(int category)
	{
		this.category = category;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void send()
	{
		if (!EventReporter.isEnabled()) {
			return;
		}

		// Measured on the monotonic clock, so wall-clock changes do not skew it; built at 1000 ms
		// and sent at 1350 ms gives 350.
		long elapsed = SystemClock.elapsedRealtime() - startElapsed;
		FlatBufferBuilder br = new FlatBufferBuilder();
		JSONObject json = new JSONObject();

		try {
			json.put("c", code);
		} catch (JSONException e) {
			// do nothing
		}

		// A null error or one with an empty or null message adds no "e" key, leaving only the code
		// in the payload.
		if (error != null) {
			String message = error.getMessage();
			if (!TextUtils.isEmpty(message)) {
				try {
					json.put("e", message);
				} catch (JSONException e) {
					// do nothing
				}
			}
		}

		String payload = json.toString();
		// Both strings are encoded into the builder as call arguments, so they exist before
		// EventRecord.build runs; finish then seals the buffer for scheduling.
		br.finish(EventRecord.build(
				br,
				DeviceUtils.encodeField(br, tag),
				startTime,
				elapsed,
				duration,
				category,
				networkType,
				DeviceUtils.encodeField(br, payload)));
		ProbeManager.getInstance().getScheduler().schedule(br, 20);
	}
}

/*
 * Builds one process-wide DeviceRecord from the text a RecordSampler reads plus two identifiers
 * from AccelSampler, and caches it in a static field. getInstance is the entry point: it returns
 * the cached record, or calls buildRecord when the cache is empty and the context is non-null.
 * buildRecord fills every field and then derives an Adler-32 checksum over them with
 * computeChecksum. When the sampler returns empty text the result is null and the cache stays
 * null, so later calls try again.
 */
package info;

import util.AccelSampler;
import Common.sdk.id.ouid.util.StringUtils;

import android.content.Context;

import java.util.zip.Adler32;

public class CacheManageFragment {

    /**
     * Guards the sampler read and record construction; getInstance also locks the class, so a
     * build holds both locks.
     */
    public static final Object lock = new Object();

    /**
     * Null until a build succeeds; it is public, so outside code can clear or replace it.
     */
    public static DeviceRecord cachedRecord = null;

    public static DeviceRecord buildRecord(final Context context)
    {
        DeviceRecord rec = null;
        if (context != null) {
            synchronized(lock) {
                RecordSampler sampler = RecordSampler.getSampler(context);
                String s = sampler.read();
                // An empty sample leaves rec null, so the caller caches nothing usable.
                if (!StringUtils.isEmpty(s)) {
                    if (s.endsWith("\n")) {
                        // Only one trailing newline is removed, so "abc\n\n" becomes "abc\n".
                        s = s.substring(0, s.length() - 1);  // remove trailing newline
                    }
                    long timestamp = System.currentTimeMillis();
                    rec = new DeviceRecord();
                    String deviceId = AccelSampler.getDeviceId(context);
                    String secondary = AccelSampler.getSecondaryId(context);
                    // The device id fills both the token and the deviceId fields.
                    rec.setToken(deviceId);
                    rec.setDeviceId(deviceId);
                    rec.setTimestamp(timestamp);
                    rec.setSecondaryId(secondary);
                    rec.setContent(s);
                    // This must run after every setter, because the checksum covers all five
                    // fields.
                    rec.markTimestamp(computeChecksum(rec));
                }
            }
        }
        return rec;
    }

    // Adler-32 over all record fields concatenated
    public static long computeChecksum(final DeviceRecord rec)
    {
        long stamp = 0;
        if (rec != null) {
            // Fields are joined without separators and the timestamp is written in decimal, so
            // content "a", token "b", timestamp 5, secondary "c" and deviceId "b" give "ab5cb"; a
            // null field appears as "null".
            String recString = String.format("%s%s%s%s%s", rec.getContent(),
                    rec.getToken(),
                    rec.getTimestamp(),
                    rec.getSecondaryId(),
                    rec.getDeviceId());
            if (!StringUtils.isEmpty(recString)) {
                Adler32 ads = new Adler32();
                ads.reset();
                // getBytes uses the platform default charset, so non-ASCII content can give
                // different checksums under different defaults.
                ads.update(recString.getBytes());
                stamp = ads.getValue();
            }
        }
        return stamp;
    }

    /**
     * Lazy accessor synchronized on the class; a null context can only return a record that is
     * already cached, never build one.
     */
    public static synchronized DeviceRecord getInstance(final Context context)
    {
        DeviceRecord rec;
        if (cachedRecord != null) {
            rec = cachedRecord;
        } else if (context != null) {
            cachedRecord = buildRecord(context);
            rec = cachedRecord;
        } else {
            rec = null;
        }
        return rec;
    }
}

/*
 * Runs a rate-limited device-environment probe, reduces its boolean results to one hostile
 * verdict, reports that verdict and the per-index flags through an EventSink, and hands the
 * verdict to a shared ResultHolder. Checks start from StatusReceiver broadcasts or from refresh,
 * and both paths pass the same limits stored in the dmsv_sp preferences. When the holder records a
 * true result it calls onPassed, which unregisters this monitor's receivers. The receiver fields
 * are never assigned in this class; isRegistered and unregister only read them.
 */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import env.probe.DeviceProbe;

public final class DeviceStatusMonitor implements ResultHolder.Listener2 {
    public final Context context;
    public final ResultHolder holder;
    /**
     * Its stack trace is filled in when the monitor is constructed, and every DeviceProbe created
     * by check receives this same Throwable.
     */
    public final Throwable trace = new Throwable("identity xpsd th");

    /**
     * A null slot means nothing was registered there, which both isRegistered and unregister rely
     * on.
     */
    public StatusReceiver receiverA;
    public StatusReceiver receiverB;
    public StatusReceiver receiverC;

    public DeviceStatusMonitor(Context context, ResultHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    /**
     * ResultHolder.setResult calls this once the stored verdict becomes true, so later broadcasts
     * no longer reach check.
     */
    @Override
    public void onPassed() {
        unregister(this.context);
    }

    public final class StatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DeviceStatusMonitor.this.check(context);
        }
    }

    /**
     * Returns true only when the run counter would pass 500; it returns false in every other case,
     * including after starting a probe, because the verdict is delivered through the callback and
     * not through the return value.
     */
    public boolean check(final Context context) {
        final SharedPreferences sp = context.getSharedPreferences("dmsv_sp", Context.MODE_PRIVATE);
        long lastCheckTime = sp.getLong("key_device_status_check_last_time", 0L);
        long now = System.currentTimeMillis();
        long diff = now - lastCheckTime;
        // A run within 60 seconds of the previous one is skipped. A stored time in the future
        // gives a negative diff and does not block. Example: last run at 1,000,000 ms and now
        // 1,030,000 gives diff 30,000, so the call returns false.
        if (diff > 0 && diff < 60 * 1000) {
            return false;
        }
        int checkNum = sp.getInt("key_device_status_check_num", 0) + 1;
        // The counter is tested before it is saved, so once 500 is stored, every later call gives
        // checkNum 501 and returns true without probing or writing.
        if (checkNum > 500) {
            return true;
        }
        // The time and count are saved before the probe starts, so a probe that never calls back
        // still uses up its slot.
        sp.edit().putInt("key_device_status_check_num", checkNum).putLong("key_device_status_check_last_time", System.currentTimeMillis()).apply();
        new DeviceProbe(trace).probe(context,  new DeviceProbe.ProbeCallback() {
            @Override
            public void onResult(Boolean[] array) {
                boolean hookInstalled = array[0];
                boolean saf = array[1];
                boolean ssf = array[2];
                boolean shf = array[3];
                boolean phf = array[4];
                boolean chf = array[5];
                boolean shh = array[6];
                boolean shconf = array[7];
                boolean shknown = array[8];
                boolean mnf = array[9];
                boolean mfp = array[10];
                boolean mic = array[11];
                // Only seven of the named flags feed the verdict; ssf, chf, shh, shconf and
                // shknown are read but leave it unchanged.
                boolean hostile = hookInstalled || saf || shf || phf || mnf || mfp || mic;
                EventSink sink = new StatEventSink();

                SharedPreferences sharedPreferences = sp;
                boolean canReport = false;
                long lastLogTime = sharedPreferences.getLong("last_log_time", 0L);
                long now1 = System.currentTimeMillis();
                // Report at most every three hours and no more than twice per day value.
                if (now1 < lastLogTime || lastLogTime + 3 * 60 * 60 * 1000 <= now1) {
                    // This branch is reached when at least 10,800,000 ms have passed since the
                    // last report, or when the stored time lies in the future. Day numbers count
                    // whole UTC days since the epoch, so 172,800,000 ms is day 2.
                    int lastReportDay = sharedPreferences.getInt("last_log_day", 0);
                    int currentLogDay = (int) (now1 / (24 * 60 * 60 * 1000));
                    int logCount = sharedPreferences.getInt("log_count", 0);

                    // A different day resets the local count; the stored count is reset for a new
                    // day below.
                    if (currentLogDay != lastReportDay) {
                        logCount = 0;

                    }
                    // Stored counts of 0 and 1 allow a report and 2 blocks it, so at most two
                    // reports go out per day.
                    if (logCount < 2) {
                        canReport = true;
                    }
                }
                if (canReport) {
                    {
                        final Bundle outer = new Bundle();
                        outer.putString("name_s", "dmsv");
                        outer.putString("action_s", "key_device_status_spo");
                        outer.putString("result_code_s", String.valueOf(hostile));
                        sink.send(outer);
                    }
                    // Each index from 0 to 13 gets its own event, named with the index as a suffix
                    // and carrying that entry as true, false or null.
                    for (int i = 0; i < 14; i++) {
                        Bundle bu = new Bundle();
                        String as = "key_device_status_spo_" + String.valueOf(i);
                        bu.putString("name_s", "dmsv");
                        bu.putString("action_s", as);
                        bu.putString("result_code_s", String.valueOf(array[i]));
                        sink.send(bu);
                    }
                    SharedPreferences fsp = sp;
                    long newReportTime = System.currentTimeMillis();
                    int newReportDay = (int) (newReportTime / (24 * 60 * 60 * 1000));
                    // The count is reread from preferences and restarts at zero on a new day, so
                    // the first report of a day stores 1.
                    int newCount = newReportDay == fsp.getInt("last_log_day", 0) ? fsp.getInt("log_count", 0) : 0;
                    newCount++;

                    // commit writes synchronously, unlike the apply used for the run counter
                    // above.
                    fsp.edit()
                            .putLong("last_log_time", newReportTime)
                            .putInt("last_log_day", newReportDay)
                            .putInt("log_count", newCount)
                            .commit();

                }
                // The verdict is passed on whether or not a report was sent; the holder decides
                // whether it replaces the current result.
                holder.setResult(context, hostile, DeviceStatusMonitor.this);
            }

        });
        return false;
    }

    /** Whether this monitor's receivers are registered (set by SystemChangeReceivers.register). */
    public boolean isRegistered(Context context) {
        // Reads only the fields, without asking the system, and ignores the context.
        return receiverA != null || receiverB != null || receiverC != null;
    }

    /** Checks the device status again now. */
    public void refresh(Context context) {
        check(context);
    }

    /**
     * The fields stay set after their receivers are unregistered.
     */
    public void unregister(Context context) {
        if (null != receiverA) {
            context.unregisterReceiver(receiverA);
        }
        if (null != receiverB) {
            context.unregisterReceiver(receiverB);
        }
        if (null != receiverC) {
            context.unregisterReceiver(receiverC);
        }
    }
}

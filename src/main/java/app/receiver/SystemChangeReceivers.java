/*
 * Registers device status receivers once the shared ResultHolder restores from the context.
 * register builds a DeviceStatusMonitor on that holder; if the monitor is already registered it
 * just refreshes, otherwise it attaches three StatusReceivers for USB state, connectivity, and
 * time or date changes.
 */
package app.receiver;

import android.content.Context;
import android.content.IntentFilter;

import app.monitor.DeviceStatusMonitor;
import app.monitor.ResultHolder;

public class SystemChangeReceivers {
    public static final ResultHolder monitor;

    public SystemChangeReceivers() {
    }

    public static void register(Context context) {
        if (monitor.restore(context)) {
            DeviceStatusMonitor m = new DeviceStatusMonitor(context, monitor);
            // When the monitor reports itself registered, only refresh and return, so the three
            // receivers below are not added again.
            if (m.isRegistered(m.context)) {
                m.refresh(m.context);

                return;
            }

            Context context1 = m.context;
            m.receiverA = m.new StatusReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.hardware.usb.action.USB_STATE");
            context1.registerReceiver(m.receiverA, filter);
            m.receiverB = m.new StatusReceiver();
            IntentFilter filter1 = new IntentFilter();
            filter1.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            context1.registerReceiver(m.receiverB, filter1);
            m.receiverC = m.new StatusReceiver();
            IntentFilter filter2 = new IntentFilter();
            filter2.addAction("android.intent.action.TIME_SET");
            filter2.addAction("android.intent.action.DATE_CHANGED");
            context1.registerReceiver(m.receiverC, filter2);
        }
    }

    static {
        // One holder is shared by every register call.
        monitor = new ResultHolder();
    }
}

package app.net.metrics;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.codec2.ConnectionTrace;
import app.codec2.ResultCallback2;

import app.naming.NameRegistry;

import app.net.api.FileTableSpec;
import app.net.api.NamedKey;
import app.net.api.BaseDao;
import app.net.api.HostResolver;
import app.net.api.HttpResponse2;
import app.net.api.RequestBuilder;
import app.net.api.Prefs;
import app.net.api.FileDao;

/**
 * Records per-call timing into a ConnectionTrace and hands it to every registered listener when
 * the call ends or fails. phase holds the number of the last callback seen, from 1 (call start) to
 * 20 (call end).
 */
public class TimingEventListener extends BaseDao {

    /**
     * Shared by all instances and guarded by its own monitor.
     */
    public static final List<ResultCallback2> listeners = new ArrayList<>();

    public final ConnectionTrace trace;
    public int phase;

    public ConnectionTrace.Session session;
    public ConnectionTrace.ConnectInfo connectInfo;
    public ConnectionTrace.Builder builder;

    public boolean redirected;

    public TimingEventListener(int id, boolean enabled) {
        trace = new ConnectionTrace(enabled);
    }

    public static void notifyListeners(ConnectionTrace trace) {
        // Callbacks run while the list lock is held, so registrations from other threads wait
        // until every listener has returned.
        synchronized (listeners) {
            for (ResultCallback2 l : listeners) {
                l.onTrace(trace);
            }
        }
    }

    public static void addListener(ResultCallback2 listener) {
        if (listener == null) return;

        synchronized (listeners) {
            // Null and already registered (by equals) listeners are ignored.
            if (!listeners.contains(listener)) listeners.add(listener);
        }
    }

    @Override
    public void onSecureConnectStart(NamedKey call) {
        super.onSecureConnectStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(5);
        connectInfo.setSecureConnectStart(now);
    }

    @Override
    public void onDnsEnd(NamedKey call, String domainName, List<InetAddress> inetAddressList) {
        super.onDnsEnd(call, domainName, inetAddressList);
        long now = SystemClock.elapsedRealtime();
        advancePhase(3);
        connectInfo.setDnsEnd(now);
    }

    @Override
    public void onConnectStart(NamedKey call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.onConnectStart(call, inetSocketAddress, proxy);
        long now = SystemClock.elapsedRealtime();
        advancePhase(4);
        connectInfo.setConnectStart(now, inetSocketAddress, proxy);
    }

    @Override
    public void onConnectFailed(NamedKey call, InetSocketAddress inetSocketAddress, Proxy proxy, FileTableSpec protocol, IOException ioe) {
        super.onConnectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        // The connect end time is set on failure as well, at the failure time.
        connectInfo.setConnectEnd(SystemClock.elapsedRealtime());
        advancePhase(7);
    }

    @Override
    public void onConnectEnd(NamedKey call, InetSocketAddress inetSocketAddress, Proxy proxy, FileTableSpec protocol) {
        super.onConnectEnd(call, inetSocketAddress, proxy, protocol);
        long now = SystemClock.elapsedRealtime();
        advancePhase(8);
        connectInfo.setConnectEnd(now);
    }

    @Override
    public void onSecureConnectEnd(NamedKey call, FileDao fileDao) {
        super.onSecureConnectEnd(call, fileDao);
        long now = SystemClock.elapsedRealtime();
        advancePhase(6);
        connectInfo.setSecureConnectEnd(now);
    }

    @Override
    public void onRequestBodyEnd(NamedKey call, long byteCount) {
        super.onRequestBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();
        advancePhase(13);
        builder.setRequestBodyEnd(byteCount, now);
    }

    @Override
    public void onRequestBodyStart(NamedKey call) {
        super.onRequestBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(12);
        builder.setRequestBodyStart(now);
    }

    @Override
    public void onRequestHeadersEnd(NamedKey call, RequestBuilder request) {
        super.onRequestHeadersEnd(call, request);
        long now = SystemClock.elapsedRealtime();
        advancePhase(11);
        builder.setRequestHeadersEnd(now, request);
    }

    @Override
    public void onResponseBodyStart(NamedKey call) {
        super.onResponseBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(16);
        builder.setResponseBodyStart(now);
    }

    @Override
    public void onResponseBodyEnd(NamedKey call, long byteCount) {
        super.onResponseBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();
        advancePhase(17);
        builder.setResponseBodyEnd(byteCount, now);
    }

    @Override
    public void onRequestHeadersStart(NamedKey call) {
        super.onRequestHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(10);
        builder.setRequestHeadersStart(now);
    }

    @Override
    public void onResponseHeadersEnd(NamedKey call, final HttpResponse2 httpResponse) {
        super.onResponseHeadersEnd(call, httpResponse);
        long now = SystemClock.elapsedRealtime();
        advancePhase(15);
        trace.recordResponse(httpResponse);
        builder.setResponseHeadersEnd(httpResponse, now);
        // Only a 301 sets this. The next onCallEnd then neither records the end nor notifies
        // listeners.
        if (httpResponse.code() == 301) redirected = true;
    }

    @Override
    public void onDnsStart(NamedKey call, String domainName) {
        super.onDnsStart(call, domainName);
        captureUrl(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(2);
        // connectInfo is created only here. The connect and secure-connect callbacks write into
        // it, so they rely on DNS start having run for this listener.
        connectInfo = session.newConnectInfo();
        connectInfo.setDnsStart(now);
    }

    @Override
    public void onResponseHeadersStart(NamedKey call) {
        super.onResponseHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(14);
        builder.setResponseHeadersStart(now);
    }

    @Override
    public void onConnectionAcquired(NamedKey call, Prefs prefs) {
        super.onConnectionAcquired(call, prefs);
        long now = SystemClock.elapsedRealtime();
        advancePhase(9);
        session.setAcquiredTime(now);
        // builder is created here and in advancePhase. Request and response callbacks write into
        // it.
        builder = session.newBuilder();
        builder.setStartTime(now);
    }

    @Override
    public void onConnectionReleased(NamedKey call, Prefs prefs) {
        super.onConnectionReleased(call, prefs);
        long now = SystemClock.elapsedRealtime();
        advancePhase(18);
        session.setReleasedTime(now);
        builder.setEndTime(now);
    }

    @Override
    public void onCallEnd(NamedKey call) {
        super.onCallEnd(call);
        // Clearing the flag lets the following onCallEnd report normally.
        if (redirected) {
            redirected = false;
            return;
        }

        long now = SystemClock.elapsedRealtime();
        advancePhase(20);
        trace.recordEnd(call, now);
        notifyListeners(trace);
    }

    @Override
    public void onCallFailed(NamedKey call, IOException ioe) {
        super.onCallFailed(call, ioe);
        long now = SystemClock.elapsedRealtime();
        // Still at phase 2 means DNS started but never ended, so close its time at the failure
        // moment. This must run before advancePhase overwrites phase.
        if (phase == 2) connectInfo.setDnsEnd(now);
        advancePhase(19);
        trace.recordFailure(ioe, call, now);
        notifyListeners(trace);
    }

    @Override
    public void onCallStart(NamedKey call) {
        super.onCallStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(1);
        trace.recordStart(call, now);
        // advancePhase replaces this session when a new DNS lookup follows a released connection.
        session = trace.newSession();
    }

    public final void advancePhase(int expectedPhase) {
        // Going back to an earlier phase means a follow-up request; start a new record for it.
        if (expectedPhase < phase) {
            // Only two steps back open a new record. 18 (released) to 2 (DNS start) opens a new
            // session, and 17 (response body end) to 10 (request headers start) opens a new
            // builder in the same session. Any other step back only moves phase.
            if (phase == 18 && expectedPhase == 2) session = trace.newSession();
            else if (phase == 17 && expectedPhase == 10) {
                builder = session.newBuilder();
            }
        }
        phase = expectedPhase;
    }

    public final void captureUrl(NamedKey call) {
        String u = NameRegistry.lookup(call);
        // An empty or missing name clears the URL instead of resolving it.
        if (TextUtils.isEmpty(u)) trace.url = null;
        else trace.url = HostResolver.resolve(u);
    }
}

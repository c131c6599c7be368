/*
 * Records the timing of one OkHttp call into a ConnectionTrace. Each callback reads
 * SystemClock.elapsedRealtime, passes its fixed phase number (1 for callStart up to 20 for
 * callEnd) to advancePhase, and stores the time on one of three records: connectInfo for DNS,
 * connect and TLS, builder for one request and response exchange, and session for connection
 * acquire and release. A session opens at callStart and again when a DNS lookup follows a release;
 * a builder opens on each connection acquire and when request headers follow a finished response
 * body. callEnd or callFailed closes the trace and passes it to every listener in the static list.
 */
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

import okhttp3.Protocol;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Connection;
import okhttp3.Handshake;

public class TimingEventListener extends EventListener {

    /**
     * Shared by all instances; notifyListeners and addListener lock on this list.
     */
    public static final List<ResultCallback2> listeners = new ArrayList<>();

    public final ConnectionTrace trace;
    /**
     * Number of the last callback seen; advancePhase compares against it to tell a follow-up
     * request from forward progress, and callFailed reads it to find an open DNS lookup.
     */
    public int phase;

    public ConnectionTrace.Session session;
    public ConnectionTrace.ConnectInfo connectInfo;
    public ConnectionTrace.Builder builder;

    public boolean redirected;

    public TimingEventListener(int id, boolean enabled) {
        trace = new ConnectionTrace(enabled);
    }

    public static void notifyListeners(ConnectionTrace trace) {
        // Callbacks run on the thread that ended the call while the lock is held, so addListener
        // on other threads waits until they all return.
        synchronized (listeners) {
            for (ResultCallback2 l : listeners) {
                l.onTrace(trace);
            }
        }
    }

    public static void addListener(ResultCallback2 listener) {
        if (listener == null) return;

        synchronized (listeners) {
            // Equal listeners are dropped, so one registered twice is still notified once per
            // trace.
            if (!listeners.contains(listener)) listeners.add(listener);
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(5);
        connectInfo.setSecureConnectStart(now);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        long now = SystemClock.elapsedRealtime();
        advancePhase(3);
        connectInfo.setDnsEnd(now);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        long now = SystemClock.elapsedRealtime();
        advancePhase(4);
        connectInfo.setConnectStart(now, inetSocketAddress, proxy);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        // A failed attempt still gets a connect end time; a retry on another route calls
        // connectStart (4 after 7), which only resets phase and writes into the same connectInfo.
        connectInfo.setConnectEnd(SystemClock.elapsedRealtime());
        advancePhase(7);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        long now = SystemClock.elapsedRealtime();
        advancePhase(8);
        connectInfo.setConnectEnd(now);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake fileDao) {
        super.secureConnectEnd(call, fileDao);
        long now = SystemClock.elapsedRealtime();
        advancePhase(6);
        connectInfo.setSecureConnectEnd(now);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();
        advancePhase(13);
        builder.setRequestBodyEnd(byteCount, now);
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(12);
        builder.setRequestBodyStart(now);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        long now = SystemClock.elapsedRealtime();
        advancePhase(11);
        builder.setRequestHeadersEnd(now, request);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(16);
        builder.setResponseBodyStart(now);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();
        advancePhase(17);
        builder.setResponseBodyEnd(byteCount, now);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(10);
        // The follow-up request of a 301 has started: the call end that comes next is its own.
        redirected = false;
        builder.setRequestHeadersStart(now);
    }

    @Override
    public void responseHeadersEnd(Call call, final Response httpResponse) {
        super.responseHeadersEnd(call, httpResponse);
        long now = SystemClock.elapsedRealtime();
        advancePhase(15);
        trace.recordResponse(httpResponse);
        builder.setResponseHeadersEnd(httpResponse, now);
        // Only a 301 sets this. A callEnd before the follow-up request starts (its first
        // connection released) then neither records the end nor notifies listeners.
        if (httpResponse.code() == 301) redirected = true;
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        // The URL is captured only here, so a call that reuses a pooled connection without a DNS
        // lookup never sets trace.url in this class.
        captureUrl(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(2);
        // Each DNS lookup gets its own connect record under the current session.
        connectInfo = session.newConnectInfo();
        connectInfo.setDnsStart(now);
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(14);
        builder.setResponseHeadersStart(now);
    }

    @Override
    public void connectionAcquired(Call call, Connection prefs) {
        super.connectionAcquired(call, prefs);
        long now = SystemClock.elapsedRealtime();
        advancePhase(9);
        session.setAcquiredTime(now);
        // Each acquired connection starts a new exchange record whose start time equals the
        // acquire time.
        builder = session.newBuilder();
        builder.setStartTime(now);
    }

    @Override
    public void connectionReleased(Call call, Connection prefs) {
        super.connectionReleased(call, prefs);
        long now = SystemClock.elapsedRealtime();
        advancePhase(18);
        session.setReleasedTime(now);
        // Release closes the session and the current exchange with the same timestamp.
        builder.setEndTime(now);
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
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
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        long now = SystemClock.elapsedRealtime();
        // Phase 2 means the lookup began but dnsEnd never came, so the failure time closes the DNS
        // span; in any other phase connectInfo is left as it is.
        if (phase == 2) connectInfo.setDnsEnd(now);
        advancePhase(19);
        trace.recordFailure(ioe, call, now);
        notifyListeners(trace);
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(1);
        trace.recordStart(call, now);
        // The session has to exist before any connection callback, since connectionAcquired and
        // dnsStart use it without a null check.
        session = trace.newSession();
    }

    public final void advancePhase(int expectedPhase) {
        // Going back to an earlier phase means a follow-up request; start a new record for it.
        if (expectedPhase < phase) {
            // Released (18) back to dnsStart (2) means a new connection, so a new session;
            // responseBodyEnd (17) back to requestHeadersStart (10) means a follow-up on the same
            // connection, so a new builder in the current session. Any other step back only resets
            // phase.
            if (phase == 18 && expectedPhase == 2) session = trace.newSession();
            else if (phase == 17 && expectedPhase == 10) {
                builder = session.newBuilder();
            }
        }
        phase = expectedPhase;
    }

    public final void captureUrl(Call call) {
        String u = NameRegistry.lookup(call);
        // TextUtils.isEmpty treats null and an empty string alike; HttpUrl.parse returns null for
        // text that is not a well-formed http or https URL, so url can be null either way.
        if (TextUtils.isEmpty(u)) trace.url = null;
        else trace.url = HttpUrl.parse(u);
    }
}

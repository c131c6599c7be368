package app.codec2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The timing of one HTTP call as its event listener sees it (times from the elapsed-realtime clock):
 * the call's start and end (or failure), and for each connection it used a session with its
 * DNS/connect times ({@link ConnectInfo}) and one {@link Builder} per request/response exchange.
 * When the trace is detailed ({@code enabled}), the request and response headers are kept too.
 */
public class ConnectionTrace {
    public final boolean enabled;
    public HttpUrl url;
    public long startTime = -1;
    public long endTime = -1;
    public IOException failure;
    public int responseCode = -1;
    public final List<Session> sessions = new ArrayList<>();

    public ConnectionTrace(boolean enabled) {
        this.enabled = enabled;
    }

    public Session newSession() {
        Session s = new Session();
        sessions.add(s);
        return s;
    }

    public void recordStart(Call call, long now) {
        startTime = now;
    }

    public void recordEnd(Call call, long now) {
        endTime = now;
    }

    public void recordFailure(IOException ioe, Call call, long now) {
        failure = ioe;
        endTime = now;
    }

    public void recordResponse(Response response) {
        responseCode = response.code();
    }

    /** The call's duration, or -1 while it runs. */
    public long duration() {
        return startTime < 0 || endTime < 0 ? -1 : endTime - startTime;
    }

    public final class Session {
        public long acquiredTime = -1;
        public long releasedTime = -1;
        public final List<ConnectInfo> connects = new ArrayList<>();
        public final List<Builder> exchanges = new ArrayList<>();

        public Builder newBuilder() {
            Builder b = new Builder();
            exchanges.add(b);
            return b;
        }

        public ConnectInfo newConnectInfo() {
            ConnectInfo c = new ConnectInfo();
            connects.add(c);
            return c;
        }

        public void setAcquiredTime(long now) {
            acquiredTime = now;
        }

        public void setReleasedTime(long now) {
            releasedTime = now;
        }
    }

    public static final class ConnectInfo {
        public long dnsStart = -1;
        public long dnsEnd = -1;
        public long connectStart = -1;
        public long connectEnd = -1;
        public long secureConnectStart = -1;
        public long secureConnectEnd = -1;
        public InetSocketAddress address;
        public Proxy proxy;

        public void setDnsStart(long now) {
            dnsStart = now;
        }

        public void setDnsEnd(long now) {
            dnsEnd = now;
        }

        public void setConnectStart(long now, InetSocketAddress address, Proxy proxy) {
            connectStart = now;
            this.address = address;
            this.proxy = proxy;
        }

        public void setConnectEnd(long now) {
            connectEnd = now;
        }

        public void setSecureConnectStart(long now) {
            secureConnectStart = now;
        }

        public void setSecureConnectEnd(long now) {
            secureConnectEnd = now;
        }
    }

    public final class Builder {
        public long startTime = -1;
        public long endTime = -1;
        public long requestHeadersStart = -1;
        public long requestHeadersEnd = -1;
        public long requestBodyStart = -1;
        public long requestBodyEnd = -1;
        public long requestBodyBytes = -1;
        public long responseHeadersStart = -1;
        public long responseHeadersEnd = -1;
        public long responseBodyStart = -1;
        public long responseBodyEnd = -1;
        public long responseBodyBytes = -1;
        public int responseCode = -1;
        public String requestHeaders;
        public String responseHeaders;

        public void setStartTime(long now) {
            startTime = now;
        }

        public void setEndTime(long now) {
            endTime = now;
        }

        public void setRequestHeadersStart(long now) {
            requestHeadersStart = now;
        }

        public void setRequestHeadersEnd(long now, Request request) {
            requestHeadersEnd = now;
            if (enabled && request != null) {
                requestHeaders = request.headers().toString();
            }
        }

        public void setRequestBodyStart(long now) {
            requestBodyStart = now;
        }

        public void setRequestBodyEnd(long byteCount, long now) {
            requestBodyBytes = byteCount;
            requestBodyEnd = now;
        }

        public void setResponseHeadersStart(long now) {
            responseHeadersStart = now;
        }

        public void setResponseHeadersEnd(Response response, long now) {
            responseHeadersEnd = now;
            if (response != null) {
                responseCode = response.code();
                if (enabled) {
                    responseHeaders = response.headers().toString();
                }
            }
        }

        public void setResponseBodyStart(long now) {
            responseBodyStart = now;
        }

        public void setResponseBodyEnd(long byteCount, long now) {
            responseBodyBytes = byteCount;
            responseBodyEnd = now;
        }
    }
}

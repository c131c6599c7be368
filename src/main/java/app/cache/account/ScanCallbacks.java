package app.cache.account;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/** The account client's name lookup: the system's, with a clear error for an empty host name. */
public class ScanCallbacks implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null || hostname.isEmpty()) {
            throw new UnknownHostException("empty host name");
        }
        return Arrays.asList(InetAddress.getAllByName(hostname));
    }
}

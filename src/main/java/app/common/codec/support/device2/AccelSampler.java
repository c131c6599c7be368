package app.common.codec.support.device2;

/**
 * The VIP rights answer of the order server, after its signature was verified: the rights status
 * (1 = VIP, 2 = expired) and the time the rights end (ms since the epoch).
 */
public final class AccelSampler {
    private final int status;
    private final long expireTime;

    public AccelSampler(int status, long expireTime) {
        this.status = status;
        this.expireTime = expireTime;
    }

    public int getStatus() {
        return status;
    }

    public long getExpireTime() {
        return expireTime;
    }
}

/*
 * Mutable holder for a device record's identifiers, content and timestamp, exposed both as public
 * fields and through getters and setters. The constructor starts every string empty and the
 * timestamp at zero, so an unfilled record still formats without nulls. CacheManageFragment fills
 * it once and reads it back to compute its checksum.
 */
package info;

public class DeviceRecord {

    public String deviceId;

    public String secondaryId;

    public String token;

    public String content;

    /**
     * Milliseconds since the epoch when CacheManageFragment sets it.
     */
    public long timestamp;

    public DeviceRecord(){
        deviceId = "";
        secondaryId = "";
        token = "";
        content = "";
        timestamp = 0L;
    }

    public void markTimestamp(long stamp){}

    public void setTimestamp(long stamp)
    {
        timestamp = stamp;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(final String s)
    {
        content = s;
    }

    public String getToken()
    {
        return token;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setToken(final String s)
    {
        token = s;
    }

    public String getSecondaryId()
    {
        return secondaryId;
    }

    public void setSecondaryId(final String s)
    {
        secondaryId = s;
    }

    public void setDeviceId(final String s)
    {
        deviceId = s;
    }
}

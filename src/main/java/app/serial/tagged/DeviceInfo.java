/*
 * Holds five device strings and encodes them at tags 0 to 4 through TaggedWriter, reading them
 * back in the same order.
 */
package app.serial.tagged;

public final class DeviceInfo extends TaggedObject implements Cloneable
{
	public String deviceId = "";

	public String model = "";

	public String brand = "";

	public String osVersion = "";

	public String imei = "";

    @Override
    public final void write(TaggedWriter w)
    {
        // deviceId is written with no null check, so it must be non-null; the other four are left
        // out when null.
        w.writeString(deviceId, 0); 
        if (model != null) { w.writeString(model, 1); }
        if (brand != null) { w.writeString(brand, 2); }
        if (osVersion != null) { w.writeString(osVersion, 3); }
        if (imei != null) { w.writeString(imei, 4); }
    }

    @Override
    public final void display(StringBuilder sb, int level)
    {
    }

    @Override
    public final void read(TaggedReader r)
    {
        // Only tag 0 is read with the flag true.
        deviceId = r.readString(0, true); 
        model = r.readString(1, false); 
        brand = r.readString(2, false); 
        osVersion = r.readString(3, false); 
        imei = r.readString(4, false); 
    }
}

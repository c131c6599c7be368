/*
 * Carries a one-byte type, a label and an optional byte payload, encoded at tags 0, 1 and 2.
 */
package app.serial.tagged;

public final class TaggedRecord extends TaggedObject implements Cloneable
{
	public static byte[] defaultBytes;

	public TaggedRecord() {}

	/**
	 * The payload array is stored as given, not copied.
	 */
	public TaggedRecord(byte type, String label, byte[] payload)
	{
		this.type = type;		
		this.label = label;		
		this.payload = payload;		
	}

	public byte type = 0;

	public String label = "";

	public byte[] payload = null;

    @Override
    public final void write(TaggedWriter w)
    {
        // A type of 0 becomes a bare head through writeByte; label must be non-null, and payload
        // is left out when null.
        w.writeByte(type, 0); 
        w.writeString(label, 1); 
        if (payload != null) { w.writeBytes(payload, 2); }
    }

    @Override
    public final void display(StringBuilder sb, int level)
    {
    }

    @Override
    public final void read(TaggedReader r)
    {
        type = r.readByte(type, 0, true); 
        label = r.readString(1, true); 
        if (defaultBytes == null) {defaultBytes = new byte[1]; defaultBytes[0] = 0;}
        payload = r.readBytes(2, false);
    }
}

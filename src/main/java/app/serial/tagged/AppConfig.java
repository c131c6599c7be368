/*
 * Serializes a set of application settings as tagged fields numbered 0 to 20, through a
 * TaggedWriter on write and a TaggedReader on read. write emits the fields in tag order and skips
 * most reference fields when they are null. read pulls each tag back in the same order, handing
 * the reader a static prototype for every map, list and nested record field. Those prototypes are
 * built once in the static initializer and shared by every instance, so changing one affects every
 * later read.
 */
package app.serial.tagged;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppConfig extends TaggedObject
{
    /**
     * Prototype handed to the reader for headers; the static block puts one entry in it.
     */
    public static Map<String, String> stringMap = new HashMap<String, String>(); 

	/**
	 * Prototypes passed to readRecord for options and device, shared by all instances.
	 */
	public static Options defaultOptions = new Options();	
	public static DeviceInfo defaultDevice = new DeviceInfo();	
	/**
	 * The static block adds one newly built element to each prototype list before any instance can
	 * be read.
	 */
	public static ArrayList<DeviceInfo> defaultDeviceList = new ArrayList<DeviceInfo>();	
	public static ArrayList<DeviceInfo> defaultPlatformList = new ArrayList<DeviceInfo>();	
	public static ArrayList<TaggedRecord> defaultBlobList = new ArrayList<TaggedRecord>();	
	/**
	 * When reading, defaultExtras goes with extras and defaultParams goes with metadata.
	 */
	public static Map<String, String> defaultExtras = new HashMap<String, String>(); 
	public static Map<String, String> defaultParams = new HashMap<String, String>(); 

    static {
		// stringMap		
		stringMap.put("", "");		
		
		// defaultDeviceList		
		DeviceInfo tmpDefaultDeviceList = new DeviceInfo();		
		defaultDeviceList.add(tmpDefaultDeviceList);
		
		// defaultPlatformList		
		DeviceInfo tmpDefaultPlatformList = new DeviceInfo();		
		defaultPlatformList.add(tmpDefaultPlatformList);
		
		// defaultBlobList		
		TaggedRecord tmpDefaultBlobList = new TaggedRecord();		
		defaultBlobList.add(tmpDefaultBlobList);

		// defaultExtras		
		defaultExtras.put("", "");		

		// defaultParams		
		defaultParams.put("", "");		
	}

	/**
	 * String fields start empty, not null, so write emits them unless a caller sets them to null;
	 * appId at tag 0 has no null check, and writeString throws NullPointerException on null.
	 */
	public String appId = "";

	public long timestamp = 0;

	public String version = "";

	public String token = "";

	public String region = "";

	public String host = "";

	public String platform = "";

	/**
	 * Reference fields like this start null and stay out of the output until they are set.
	 */
	public Map<String, String> headers = null;

	public String path = "";

	public Options options = null;

	public int retryCount = 0;

	public String scheme = "";

	public String endpoint = "";

	public DeviceInfo device = null;

	public ArrayList<DeviceInfo> deviceList = null;

	public ArrayList<DeviceInfo> platformList = null;

	public ArrayList<TaggedRecord> blobList = null;

	public Map<String, String> extras = null;

	public Map<String, String> metadata = null;

	public String note = "";

	public boolean enabled = true;

    /**
     * Tags must stay in step with read; appId, timestamp, version, retryCount and enabled are
     * written on every call, the rest only when non-null.
     */
    @Override
    public final void write(TaggedWriter w)
    {
        w.writeString(appId, 0); 
        w.writeLong(timestamp, 1); 
        w.writeString(version, 2); 
        if (token != null) { w.writeString(token, 3); }
        if (region != null) { w.writeString(region, 4); }
        if (host != null) { w.writeString(host, 5); }
        if (platform != null) { w.writeString(platform, 6); }
        if (headers != null) { w.writeMap(headers, 7); }
        if (path != null) { w.writeString(path, 8); }
        if (options != null) { w.writeObject(options, 9); }
        // writeInt narrows the value: a retryCount of 0 costs one head byte, and 3 costs a head
        // plus one byte.
        w.writeInt(retryCount, 10); 
        if (scheme != null) { w.writeString(scheme, 11); }
        if (endpoint != null) { w.writeString(endpoint, 12); }
        if (device != null) { w.writeObject(device, 13); }
        if (deviceList != null) { w.writeCollection(deviceList, 14); }
        if (platformList != null) { w.writeCollection(platformList, 15); }
        if (blobList != null) { w.writeCollection(blobList, 16); }
        if (extras != null) { w.writeMap(extras, 17); }
        if (metadata != null) { w.writeMap(metadata, 18); }
        if (note != null) { w.writeString(note, 19); }
        // true is written as a head plus the byte 1, and false as a bare head.
        w.writeBoolean(enabled, 20); 
    }

	@Override
    public final void read(TaggedReader r)
    {
        // Reads in the same tag order as write; the flag is true only for tags 0 to 2, and false
        // for the rest, including tags 10 and 20, which write always emits.
        appId = r.readString(0, true); 
        // The readLong, readInt and readByte calls take the field's current value as their first
        // argument.
        timestamp = r.readLong(timestamp, 1, true); 
        version = r.readString(2, true); 
        token = r.readString(3, false); 
        region = r.readString(4, false); 
        host = r.readString(5, false); 
        platform = r.readString(6, false); 
        // Each container field is read with its matching static prototype and cast back to its
        // declared type; headers goes with stringMap.
        headers = (Map<String, String>)(r.readObject(stringMap, 7, false));
        path = r.readString(8, false); 
        options = (Options)r.readRecord(defaultOptions, 9, false);
        retryCount = r.readInt(retryCount, 10, false); 
        scheme = r.readString(11, false); 
        endpoint = r.readString(12, false); 
        device = (DeviceInfo)r.readRecord(defaultDevice, 13, false);
        deviceList = (ArrayList<DeviceInfo>)(r.readObject(defaultDeviceList, 14, false));
        platformList = (ArrayList<DeviceInfo>)(r.readObject(defaultPlatformList, 15, false));
        blobList = (ArrayList<TaggedRecord>)(r.readObject(defaultBlobList, 16, false));
        extras = (Map<String, String>)(r.readObject(defaultExtras, 17, false));
        metadata = (Map<String, String>)(r.readObject(defaultParams, 18, false));
        note = r.readString(19, false); 
        enabled = r.readBoolean(20, false); 
    }
}

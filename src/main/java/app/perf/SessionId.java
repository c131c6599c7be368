/*
 * Builds an identifier as "type-" plus current millis and thread id run together, then "/" and the
 * process id; addTimestamp appends further "-millis" parts. build appends "-" and the collector's
 * class name into the same builder, so each call adds that suffix again.
 */
package app.perf;

import app.collect.device.DeviceCollector;

public class SessionId
{
	public StringBuilder builder;
	public DeviceCollector collector;

	public SessionId(DeviceCollector collector, int type)
	{
		super();
		this.builder = new StringBuilder();
		this.collector = collector;
		builder.append(type).append('-').append(System.currentTimeMillis()).append(Thread.currentThread().getId())
				.append('/').append(android.os.Process.myPid());
	}

	public DeviceCollector getCollector()
	{
		return collector;
	}

	public void addTimestamp()
	{
		builder.append('-').append(System.currentTimeMillis());
	}

	public String build()
	{
		builder.append('-').append(collector.getClass().getName());
		return builder.toString();
	}
}

/*
 * Holds one shared Token instance and a process-wide AtomicBoolean flag, initially false.
 */
package app.sync2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanLocks
{
	public static final ScanLocks.Token TOKEN = new ScanLocks.Token();
	public static final AtomicBoolean running = new AtomicBoolean(false);

	public static final class Token
	{
	}
}

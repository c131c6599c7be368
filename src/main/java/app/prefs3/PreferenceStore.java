/*
 * Static helpers over one shared-preferences file named "odin" in mode 0, fetched through
 * CachedPreferences on every call. Writes go through an editor and apply(), which returns before
 * the disk write finishes; reads return 0, false or an empty default when a key is missing.
 */
package app.prefs3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.prefs.CachedPreferences;

public class PreferenceStore
{
	/**
	 * Copies every Bundle entry, choosing the editor call by the value's runtime type; a null
	 * value also fails every instanceof check and so discards the batch, since apply is never
	 * reached.
	 */
	@SuppressLint({"ApplySharedPref"})
	public static void writeBundle(Context ctx, Bundle b)
	{
		SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
		SharedPreferences.Editor editor = prefs.edit();
		Iterator keys = b.keySet().iterator();

		while (keys.hasNext()) {
			String key = (String) keys.next();
			Object next = b.get(key);

			if (next instanceof Integer) {
				editor.putInt(key, ((Integer) next).intValue());
			} else if (next instanceof String) {
				editor.putString(key, (String) next);
			} else if (next instanceof Long) {
				editor.putLong(key, ((Long) next).longValue());
			} else if (next instanceof Float) {
				editor.putFloat(key, ((Float) next).floatValue());
			} else if (next instanceof Boolean) {
				editor.putBoolean(key, ((Boolean) next).booleanValue());
			} else if (next instanceof Set) {
				// Cast without checking element types; the set is expected to hold only strings.
				editor.putStringSet(key, (Set) next);
			} else {
				// unsupported value type: the whole batch is discarded
				return;
			}
		}

		editor.apply();
	}

	@SuppressLint({"ApplySharedPref"})
	public static void writeString(Context ctx, String key, String val)
	{
		SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, val);
		editor.apply();
	}

	@SuppressLint({"ApplySharedPref"})
	public static void writeLong(Context ctx, String key, long val)
	{
		SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, val);
		editor.apply();
	}

	public static int readInt(Context ctx, String key)
	{
		SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
		return prefs.getInt(key, 0);
	}

	/**
	 * Reads the clock once, so every key in the set gets the identical timestamp in a single
	 * apply.
	 */
	@SuppressLint({"ApplySharedPref"})
	public static void writeTimestamps(Context ctx, HashSet<String> keySet)
	{
		SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
		SharedPreferences.Editor editor = prefs.edit();
		long now = System.currentTimeMillis();
		Iterator keys = keySet.iterator();

		while (keys.hasNext()) {
			String key = (String) keys.next();
			editor.putLong(key, now);
		}

		editor.apply();
	}

	public static String readString(Context ctx, String key)
	{
		return CachedPreferences.getInstanceWithMode(ctx, "odin", 0).getString(key, "");
	}

	/**
	 * Read and write are separate steps with no locking: a stored 4 becomes 5, a missing key
	 * counts as 0 so the first call stores 1, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
	 */
	@SuppressLint({"ApplySharedPref"})
	public static void increment(Context ctx, String key)
	{
		SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
		SharedPreferences.Editor editor = prefs.edit();
		int current = prefs.getInt(key, 0);
		int updated = current + 1;
		editor.putInt(key, updated);
		editor.apply();
	}

	public static long readLong(Context ctx, String key)
	{
		SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
		return prefs.getLong(key, 0L);
	}

	/**
	 * A null or empty key list returns without opening the preferences or calling apply.
	 */
	@SuppressLint({"ApplySharedPref"})
	public static void removeKeys(Context ctx, String... keys)
	{
		if (keys != null && keys.length > 0) {
			SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
			SharedPreferences.Editor editor = prefs.edit();
			int index = 0;

			for (int count = keys.length; index < count; ++index) {
				String key = keys[index];
				editor.remove(key);
			}

			editor.apply();
		}
	}

	public static boolean readBoolean(Context ctx, String key)
	{
		SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
		return prefs.getBoolean(key, false);
	}

	@SuppressLint({"ApplySharedPref"})
	public static void writeBoolean(Context ctx, String key, boolean val)
	{
		SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, val);
		editor.apply();
	}

	@SuppressLint({"ApplySharedPref"})
	public static void writeInt(Context ctx, String key, int val)
	{
		SharedPreferences prefs = CachedPreferences.getInstanceWithMode(ctx, "odin", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, val);
		editor.apply();
	}
}

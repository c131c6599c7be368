package app.list.item.res;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.codec3.StringDecoder;

/**
 * Utility class for managing shared preferences.
 * <p>
 * Provides methods to store and retrieve values from shared preferences.
 * </p>
 *
 */
public class PrefsUtil {

  public static final String PREFS_NAME = StringDecoder.decode("");

  /**
   * Saves a value to the shared preferences.
   *
   * @param context The context to access the shared preferences.
   * @param key The key for the preference.
   * @param value The value to be stored. Can be of any type.
   */
  public static void put(android.content.Context context, String key, Object value) {
    android.content.SharedPreferences preferences = context
        .getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
    android.content.SharedPreferences.Editor editor = preferences.edit();

    if (value instanceof String) {
      editor.putString(key, (String) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else {
      editor.putString(key, value.toString());
    }

    EditorCompat.save(editor);
  }

  /**
   * Saves the changes of a SharedPreferences.Editor through a method looked up by name,
   * falling back to `commit()`.
   */
  public static class EditorCompat {

    public static final Method saveMethod = findSaveMethod();

    /**
     * Looks up the method on SharedPreferences.Editor.
     *
     * @return The method, or null if it doesn't exist.
     */
    public static Method findSaveMethod() {
      try {
        return android.content.SharedPreferences.Editor.class
            .getMethod(StringDecoder.decode(""));
      } catch (NoSuchMethodException unused) {
        return null;
      }
    }

    /**
     * Saves changes made to the editor, using the looked-up method if available or `commit` otherwise.
     *
     * @param editor The SharedPreferences.Editor instance to save changes of.
     */
    public static void save(android.content.SharedPreferences.Editor editor) {
      try {
        if (saveMethod != null) {
          saveMethod.invoke(editor);
          return;
        }
      } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
      }
      editor.commit();
    }
  }

  /**
   * Retrieves a value from the shared preferences.
   *
   * @param context The context to access the shared preferences.
   * @param key The key for the preference.
   * @param defaultValue The default value to return if the preference is not found.
   * @return The value associated with the key, the default value if not found, or null for an
   *     unsupported default value type.
   */
  public static Object get(android.content.Context context, String key, Object defaultValue) {
    android.content.SharedPreferences preferences = context
        .getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);

    if (defaultValue instanceof String) {
      return preferences.getString(key, (String) defaultValue);
    } else if (defaultValue instanceof Integer) {
      return preferences.getInt(key, (Integer) defaultValue);
    } else if (defaultValue instanceof Boolean) {
      return preferences.getBoolean(key, (Boolean) defaultValue);
    } else if (defaultValue instanceof Float) {
      return preferences.getFloat(key, (Float) defaultValue);
    } else if (defaultValue instanceof Long) {
      return preferences.getLong(key, (Long) defaultValue);
    }

    return null;
  }
}

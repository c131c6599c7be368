/*
 * Wraps one private SharedPreferences file: writes are staged on a lazily created editor and
 * stored only when save commits them, together with a timestamp under the reserved key "t" unless
 * noTimestamp is set.
 */
package Common.sdk.id.ouid.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import Common.sdk.id.ouid.util.StringUtils;

// 封装SharedPreferences
public class PrefsStore {
    public String prefsName = "";
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;

    public PrefsStore(final Context context, String exePath, String name, boolean readonly, boolean noTimestamp) {
        this.noTimestamp = noTimestamp;
        this.prefsName = name;
        this.context = context;
        // With a null context prefs stays null, so every read returns "" and writes are dropped.
        if (this.context != null) {
            this.prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE); // 设置私有读写
        }
    }

    public void putString(String name, String value) {
        // The key "t" is kept for the timestamp that save writes, so callers cannot overwrite it;
        // null or empty keys are ignored.
        if (StringUtils.isEmpty(name) || name.equals("t")) {
            return;
        }

        ensureEditor();

        if (editor != null)
            this.editor.putString(name, value);
    }

    public void remove(String name) {
        if (StringUtils.isEmpty(name) || name.equals("t")) {
            return;
        }

        ensureEditor();

        if (editor != null)
            this.editor.remove(name);
    }

    /**
     * Creates the editor once and reuses it, so all puts and removes made before save go out in
     * one commit.
     */
    public final void ensureEditor() {
        if (editor == null && prefs != null)
            this.editor = this.prefs.edit();
    }

    public String getString(String name) {
        if (this.prefs != null) {
            // A missing key and a stored empty string both come back as "", so callers cannot tell
            // them apart.
            String value = this.prefs.getString(name, "");
            if (!StringUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    public boolean noTimestamp = false;

    public boolean save() {
        final long ts = System.currentTimeMillis();
        boolean result = true;

        if (this.editor != null) {
            if (!noTimestamp && this.prefs != null)
                this.editor.putLong("t", ts);

            // commit writes synchronously and returns false on failure, which makes save return
            // false; with no pending editor save returns true.
            if (!this.editor.commit()) {
                result = false;
            }
        }

        if (this.prefs != null && this.context != null) {
            this.prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE); // 设置私有读写
        }

        return result;
    }

}

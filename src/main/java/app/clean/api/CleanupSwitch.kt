package app.clean.api

import android.content.Context
import app.device.store.util.AppContextHolder

/**
 * The remote switch that turns the clean SDK's start off: app/clean/task/AppInitializer skips
 * ScanEngine.init while it is on. Read from the values the config fetch stored; off when unset.
 */
object CleanupSwitch {
    private const val KEY = "clean_sdk_off"

    fun isEnabled(context: Context): Boolean {
        val value = AppContextHolder.getConfigValue(KEY, null) ?: return false
        return value == "1" || value.equals("true", ignoreCase = true)
    }
}

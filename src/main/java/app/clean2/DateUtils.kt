/*
 * Converts epoch-millisecond timestamps into whole elapsed days and into year-month-day text,
 * through one shared formatter whose pattern format resets on each call.
 */
package app.clean2

import java.text.SimpleDateFormat

object DateUtils {
    @JvmField
    var dateFormat = SimpleDateFormat.getDateInstance() as SimpleDateFormat

    fun daysSince(timestamp: Long): Long {
        val now = System.currentTimeMillis()
        // Truncates: 36 hours gives 1.
        return (now - timestamp) / (1000L * 60 * 60 * 24)
    }

    object DateFormatter {
        fun format(timestamp: Long): String {
            return try {
                dateFormat.applyPattern("yyyy-MM-dd")
                dateFormat.format(timestamp) ?: ""
            } catch (e: Throwable) {
                ""
            }
        }
    }
}

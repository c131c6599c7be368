package trade.cleanup.matrices.app

import android.app.Application
import android.content.Context
import android.content.Intent
import com.tencent.tinker.entry.ApplicationLike

/**
 * The app's own start, created by TinkerApplicationLikeImpl with the Application and its start times.
 */
class App(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent?
) : ApplicationLike(
    application, tinkerFlags, tinkerLoadVerifyFlag,
    applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent
) {

    override fun onBaseContextAttached(base: Context) {
        launchElapsedTime = applicationStartElapsedTime
    }

    override fun onCreate() {
    }

    companion object {
        @Volatile
        private var launchElapsedTime = 0L

        /** The elapsed-realtime clock at the app's launch. */
        @JvmStatic
        fun get(): Long = launchElapsedTime
    }
}

package app.core.net.callbacks.store

import android.content.Context

/**
 * Payment results. Holds the one listener that the WeChat Pay result screen
 * (app.base.core.main.splash.BatteryTask) reports a payment's outcome to (a new listener replaces
 * the old one), and starts payments through channel 43.
 */
object EventReporter {
    @Volatile
    private var listener: TextListener? = null

    fun addListener(listener: TextListener?) {
        this.listener = listener
    }

    fun get(): TextListener? = listener

    /**
     * Pays [account]'s order through channel 43. That channel's payment SDK is not linked here, so
     * nothing is paid: the callback hears [Callback.onError] at once.
     */
    fun startPay(context: Context, account: Account2, callback: Callback) {
        callback.onError()
    }
}

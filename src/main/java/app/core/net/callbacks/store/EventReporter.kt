package app.core.net.callbacks.store

/**
 * Holds the one listener that the WeChat Pay result screen (app.base.core.main.splash.BatteryTask)
 * reports a payment's outcome to. A new listener replaces the old one.
 */
object EventReporter {
    @Volatile
    private var listener: TextListener? = null

    fun addListener(listener: TextListener?) {
        this.listener = listener
    }

    fun get(): TextListener? = listener
}

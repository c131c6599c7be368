package app.core.net.callbacks.store

/** Hears how a payment through channel 43 ended when it was not paid. */
interface Callback {
    fun onCancel()

    fun onError()
}

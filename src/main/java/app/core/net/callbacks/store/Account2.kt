package app.core.net.callbacks.store

/** The app's account at payment channel 43 and the order to pay there. */
data class Account2(
    val appId: String,
    val appKey: String,
    val appSecret: String,
    val orderId: String
)

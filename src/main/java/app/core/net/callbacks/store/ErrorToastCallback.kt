/*
 * Error callback handed to PayCenter.pay; it ignores the message it receives.
 */
package app.core.net.callbacks.store

object ErrorToastCallback : (String) -> Unit {
    override fun invoke(message: String) {
    }
}

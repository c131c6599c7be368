/*
 * Completion callback handed to PayCenter.pay; it does nothing when invoked.
 */
package app.core.net.callbacks.store

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}

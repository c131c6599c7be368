/*
 * Lazily creates one shared main-thread coroutine scope whose SupervisorJob lets each child fail
 * without cancelling the others.
 */
package app.clean2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScopeHolder {
    private val scopeLazy: Lazy<CoroutineScope> =
        lazy {
            CoroutineScope(Dispatchers.Main + SupervisorJob())
        }

    fun scope(): CoroutineScope = scopeLazy.value
}

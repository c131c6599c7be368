/*
 * Dispatches AccountStore's main-thread messages by arg1. Check messages call checkRights, with
 * showError true or false taken from arg2. Tick messages count up tickCount and later reload
 * goods. Messages with any other code are ignored.
 */
package app.core.net.callbacks.store

import android.os.Handler
import android.os.Looper
import android.os.Message

class MainHandler(private val owner: AccountStore, looper: Looper) : Handler(looper) {
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        if (message.arg1 == owner.msgCheck) {
            if (message.arg2 == owner.argTrue) {
                owner.checkRights(true)
            } else if (message.arg2 == owner.argFalse) {
                owner.checkRights(false)
            }
        } else if (message.arg1 == owner.msgTick) {
            // Example: the first six ticks raise tickCount from 0 to 6, and the seventh and every
            // later tick calls loadGoodsList.
            if (owner.tickCount > 5) {
                owner.loadGoodsList()
            } else {
                owner.tickCount = owner.tickCount + 1
            }
        }
    }
}

/*
 * Passes main-looper messages back to the view model. When arg1 is 1000 it re-runs the rights
 * check, and when arg1 is 2000 it counts polls and reloads goods once more than five have passed.
 */
package app.iap.ui

import android.os.Handler
import android.os.Looper
import android.os.Message

class UiHandler(private val viewModel: VipViewModel, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.arg1 == 1000) {
            // Any arg2 other than 1 or 2 is ignored.
            when (msg.arg2) {
                1 -> viewModel.checkRights(true)
                2 -> viewModel.checkRights(false)
            }
        } else if (msg.arg1 == 2000) {
            // The count is not increased once it is above five, so every later 2000 message
            // reloads goods again.
            if (viewModel.pollCount > 5) {
                viewModel.loadGoods()
                return
            }

            viewModel.pollCount++
        }
    }
}

/*
 * Receives the AsyncRequest payment result. Success does nothing here. Failure shows a toast made
 * by formatting the pay-result title string with the product name.
 */
package app.core.net.callbacks.store

import app.common.codec.support.ResIdsH
import app.util.toast.ToastHelper
import app.device.store.util.AppContextHolder

class PayResultCallback : Callback {
    override fun onSuccess() {
    }

    override fun onFailure() {
        val context = AppContextHolder.getContext()
        ToastHelper.show(context, String.format(context.getString(ResIdsH.payResultTitle), context.getString(ResIdsH.productName)))
    }
}

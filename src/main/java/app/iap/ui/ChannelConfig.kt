/*
 * Loads pages of VIP orders and submits refund requests, publishing the results through two
 * LiveData fields. Both paths launch in viewModelScope, run the store call on the IO dispatcher
 * and then set LiveData back on the main thread. A null result or any exception leaves the
 * LiveData unchanged.
 */
package app.iap.ui

import app.common.codec.support.internal.ApiException
import app.common.codec.support.device2.AccountStore as VipOrderApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trade.cleanup.matrices.paidguide.api.VipOrder

/**
 * Holds the VIP order list and the refund result for the in-app purchase page.
 */
class ChannelConfig : ViewModel() {

    /**
     * Each loaded page replaces the whole list; pages are never appended.
     */
    val orderList = MutableLiveData<List<VipOrder>>()
    val refundState = MutableLiveData<Boolean>()

    /**
     * Current page of orders. Setting it loads that page, 30 orders per request.
     */
    var pages: Int = 1
        set(value) {
            field = value
            // Assigning the same page again still sends a fresh request, because the new value is
            // never compared with the old one.
            viewModelScope.launch {
                try {
                    val result = withContext(Dispatchers.IO) {
                        VipOrderApi.INSTANCE.requestOrderPage(value, 30)
                    } ?: return@launch
                    // setValue is allowed here because withContext returns to viewModelScope's
                    // main dispatcher.
                    orderList.setValue(result.list)
                } catch (e: ApiException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Requests a refund for [order] and publishes whether it succeeded.
     */
    fun refundOrder(
        order: VipOrder,
        transSeq: String,
        amtCurcy: String,
        state: String,
        refundType: Int,
        reason: String
    ) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    VipOrderApi.INSTANCE.requestOrder(order, transSeq, amtCurcy, state, refundType, reason)
                } ?: return@launch
                // When the result is null the coroutine returns early, so observers get no false
                // value on that path.
                refundState.setValue(result.success)
            } catch (e: ApiException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/*
 * Runs a VIP purchase screen: it loads goods from the account store, starts payments and then
 * confirms rights with the server. Results reach the UI only through the LiveData fields. A failed
 * or negative rights check is retried through UiHandler after 10, 30 and then 60 seconds, and
 * pollStage tracks which step is next. Both buy and a positive check reset that step. The goods
 * lookups all search goodsList, which stays null until loadGoods succeeds, so before then they
 * return false, null or an empty id.
 */
package app.iap.ui

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.codec3.StringDecoder
import app.common.codec.support.DeviceInfo
import app.common.codec.support.ResIdsH
import app.common.codec.support.internal.AsyncRequest
import app.common.codec.support.internal.NetworkClient
import app.device.store.util.AppContextHolder
import app.core.net.callbacks.store.Account2
import app.core.net.callbacks.store.Callback
import app.core.net.callbacks.store.EventReporter
import app.core.net.callbacks.store.PathUtil
import app.core.net.callbacks.store.TextListener
import app.common.codec.support.device2.AccelSampler as Sample
import app.common.codec.support.device2.AccountStore as VipRepository
import app.feedback.AuthManager
import app.privacy.callbacks.AppInfoService
import app.util.toast.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trade.cleanup.matrices.paidguide.api.VipGoods

class VipViewModel : ViewModel() {

    // LiveData 区
    val loading = MutableLiveData<Boolean>()
    /**
     * Holds only the shown goods of the first group, while hidden ones stay in goodsList.
     */
    val goodsState = MutableLiveData<List<VipGoods>>()
    /**
     * Set to true by both payment success callbacks, right after they queue a recheck.
     */
    val rights = MutableLiveData<Boolean>()
    val toast = MutableLiveData<String>()
    val rightsState = MutableLiveData<Boolean>()
    /**
     * Set to true only when checkRights gets server status 1.
     */
    val buying = MutableLiveData<Boolean>()

    // Handler 区
    val uiHandler: UiHandler

    // 状态区
    var pollStage = 0
    /**
     * Increased by UiHandler on each 2000 message.
     */
    var pollCount = 0
    /**
     * Set by markPermanent, and once it is true buy refuses to start any payment.
     */
    var permanent = false
    /**
     * Holds every item of the first group, hidden ones included, and is the source for every
     * lookup helper.
     */
    var goodsList: List<VipGoods>? = null


    /**
     * The listener is registered before uiHandler is assigned at the end of this block, and
     * onEvent reads uiHandler only when the event fires.
     */
    init {
        AsyncRequest.setParamsProvider(ParamsProvider)

        EventReporter.addListener(object : TextListener {
            override fun onEvent() {
                // On success the check is lifted, an immediate recheck is queued with flag true,
                // and rights is marked granted.
                AuthManager.setBypassCheck(true)
                val m = Message.obtain()
                m.arg1 = 1000
                m.arg2 = 1
                uiHandler.sendMessage(m)

                rights.value = true
            }

            override fun onValue(errorMsg: String) {
                toast.value = errorMsg
            }
        })

        uiHandler = UiHandler(this, Looper.getMainLooper())
    }

    /**
     * Asks the store for the current status off the main thread. Status 1 means VIP, while any
     * other status, a null reply or an exception schedules the next delayed recheck. isVip is only
     * passed along so that the retry message carries the same flag.
     */
    fun checkRights(isVip: Boolean) {
        viewModelScope.launch {
            try {
                val isVipData = withContext(Dispatchers.IO) {
                    VipRepository.INSTANCE.requestSamples()
                }
                if (isVipData != null && isVipData.status == 1) {
                    markPermanent(isVipData)
                    AppInfoService.PROVIDER.get().setVipFlag(AppContextHolder.getContext(), true)
                    buying.setValue(true)
                    // Resets the stage so that the next round of polling starts at the 10-second
                    // delay.
                    pollStage = 0
                    return@launch
                }

                AppInfoService.PROVIDER.get().setVipFlag(AppContextHolder.getContext(), false)
                // The notice appears only on the first failed check, not on each retry.
                if (pollStage == 0) {
                    ToastHelper.show(
                        AppContextHolder.getContext(), StringDecoder.decode("hcHGhPLdmNHahPvkj/7mlPjmgdnD"), 0
                    )
                }

                scheduleRecheck(isVip)
            } catch (e: Exception) {
                scheduleRecheck(isVip)
            }
        }
    }

    /**
     * Any entry with this id whose payMode equals the marker counts, so a duplicate id with a
     * different mode still returns true. An unknown id or a null list gives false.
     */
    fun isPayable(goodsId: String): Boolean {
        goodsList?.let { goodsList ->
            for (g in goodsList) {
                if (g.goodsId == goodsId) {
                    if (g.extra?.payMode == StringDecoder.decode("Ug==")) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Returns the first item in list order that either carries the primary flag or has a name
     * containing the marker text, so an earlier name match wins over a later flagged item.
     */
    fun findPrimaryGoods(): VipGoods? {
        goodsList?.let { goodsList ->
            for (g in goodsList) {
                if (g.extra?.primaryRetain == StringDecoder.decode("Ug==")) {
                    return g
                }
                if (g.goodsName.contains(StringDecoder.decode("hdzdhdfw"))) {
                    return g
                }
            }
        }

        return null
    }

    fun markPermanent(it: Sample) {
        val paramJson: MutableMap<String?, Int?> = HashMap()
        var isVipCombined = 0
        // The threshold is 3650 days in milliseconds (365 × 10 × 86,400,000), so only an expiry
        // more than about ten years ahead counts as permanent.
        if (it.expireTime - System.currentTimeMillis() > 315360000000L) {
            isVipCombined = 1
            permanent = true
        }
        paramJson[StringDecoder.decode("BQMXBBgQAgkEEQ==")] = isVipCombined
    }

    /**
     * Only the first group is used. An empty result, an empty first group or an exception sets
     * loading to true and leaves goodsList unchanged.
     */
    fun loadGoods() {
        viewModelScope.launch {
            try {
                val all = withContext(Dispatchers.IO) {
                    VipRepository.INSTANCE.getGoodsGroups()
                }
                if (all.isEmpty() || all[0].goods.isEmpty()) {
                    loading.value = true
                } else {
                    goodsList = all[0].goods
                    val list: MutableList<VipGoods> = ArrayList()
                    for (g in all[0].goods) {
                        // Only items whose isHidden equals this marker are shown.
                        if (g.extra?.isHidden == StringDecoder.decode("Uw==")) {
                            list.add(g)
                        }
                    }
                    goodsState.value = list
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()

                loading.value = true
            }
        }
    }


    /**
     * Picks the delay from pollStage and advances it: stage 0 waits 10 s, stage 1 waits 30 s and
     * stage 2 waits 60 s. At stage 3 or above no message is sent and the stage falls back to 0.
     * For example, after three failed checks the fourth call stops the polling, and the next call
     * starts again at 10 s.
     */
    fun scheduleRecheck(isVip: Boolean) {
        val message = Message.obtain()
        message.arg1 = 1000
        message.arg2 = if (isVip) 1 else 2

        var stage = 0
        if (pollStage == 0) {
            uiHandler.sendMessageDelayed(message, 10000)
            stage = pollStage + 1
        } else if (pollStage == 1) {
            uiHandler.sendMessageDelayed(message, 30000)
            stage = pollStage + 1
        } else if (pollStage == 2) {
            uiHandler.sendMessageDelayed(message, 60000)
            stage = pollStage + 1
        }
        pollStage = stage
    }


    fun buy(context: Context, payType: Int, goodsId: String) {
        if (permanent) {
            ToastHelper.show(context, context.getString(ResIdsH.vipNotice), 0)
            return
        }

        // payable and the bind id are read from goodsList before the coroutine starts.
        val payable = isPayable(goodsId)
        val bindGoodsId = if (payable) getBindGoodsId(goodsId) else null

        viewModelScope.launch {
            try {
                if (!NetworkClient.isNetworkAvailable(context)) {
                    ToastHelper.show(context, context.getString(ResIdsH.vipNotice), 0)
                    return@launch
                }

                // Resets polling so that the rechecks after this payment begin at the 10-second
                // delay.
                pollStage = 0

                // An item that is not payable, or one without a bind id, sends an empty string as
                // the bind id.
                val orderId = withContext(Dispatchers.IO) {
                    VipRepository.INSTANCE.requestPayUrl(
                        goodsId, payType.toString(), payable, bindGoodsId ?: ""
                    )
                }
                // A null or empty order id stops the purchase before any payment UI opens.
                if (orderId.isNullOrEmpty()) {
                    ToastHelper.show(context, context.getString(ResIdsH.buyFailed), 0)
                    loading.value = true
                    return@launch
                }

                // Type 43 pays through EventReporter, and this Callback handles only cancel and
                // error.
                if (payType == 43) {
                    EventReporter.startPay(
                        context, Account2(
                            DeviceInfo.appId, DeviceInfo.appKey, DeviceInfo.appSecret, orderId
                        ), object : Callback {
                            override fun onCancel() {
                                loading.value = true
                            }

                            override fun onError() {
                                val emsg = AppContextHolder.getContext().getString(ResIdsH.payFailedFormat).format(
                                    AppContextHolder.getContext().getString(
                                        ResIdsH.appName
                                    )
                                )
                                ToastHelper.show(context, emsg, 0)
                                loading.value = true
                            }
                        })
                    return@launch
                }

                // Other pay types need an Activity. With any other context nothing is paid and
                // loading is set to true.
                if (context is Activity) {
                    PathUtil.INSTANCE.payAsync(context, orderId, {
                        // On success the check is lifted and a recheck is queued at once with flag
                        // false, while the init listener uses true.
                        AuthManager.setBypassCheck(true)
                        val m = Message.obtain()
                        m.arg1 = 1000
                        m.arg2 = 2
                        uiHandler.sendMessage(m)
                        rights.value = true
                    }, {
                        toast.value = it
                    }, {

                    })
                } else {
                    loading.value = true
                }
            } catch (throwable: Exception) {
                // An exception only shows the failure toast. Unlike the other failure paths, it
                // does not set loading.
                ToastHelper.show(context, AppContextHolder.getContext().getString(ResIdsH.buyFailed), 0)
            }
        }
    }

    /**
     * A flagged detainment item wins. Otherwise the loop keeps overwriting its pick, so the last
     * payable item with a non-empty bind id is returned: if items A and C both qualify, C comes
     * back.
     */
    fun findDetainmentGoods(): VipGoods? {
        goodsList?.let { goodsList ->
            for (g in goodsList) {
                if (g.extra?.detainment == StringDecoder.decode("Ug==")) {
                    return g
                }
            }
        }

        var detainmentGoods: VipGoods? = null
        goodsList?.let { goodsList ->
            for (g in goodsList) {
                val payable = isPayable(g.goodsId)
                val bindGoodsId = if (payable) getBindGoodsId(g.goodsId) else null
                if (payable && !bindGoodsId.isNullOrEmpty()) {
                    detainmentGoods = g
                }
            }
        }
        return detainmentGoods
    }

    /**
     * Matching items with a null extra are skipped and the search goes on. The first match with an
     * extra returns its bind id, or an empty string when that id is null, and no match also gives
     * an empty string.
     */
    fun getBindGoodsId(goodsId: String): String {
        goodsList?.let { goodsList ->
            for (g in goodsList) {
                if (g.goodsId == goodsId) {
                    g.extra?.let {
                        return it.bindGoodsId ?: ""
                    }
                }
            }
        }

        return ""
    }
}

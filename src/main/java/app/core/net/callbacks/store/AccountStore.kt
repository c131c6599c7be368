/*
 * Manages a view model's paid goods, purchases and the follow-up polling for purchased rights.
 * Goods are loaded off the main thread into goodsList, which hasPayMode and bindGoodsId read when
 * buy builds an order. buy then passes the order result to AsyncRequest for channel 43, or to
 * PayCenter for other channels. A reported payment success sends a check message to MainHandler,
 * which calls checkRights; each failed check schedules the next one through scheduleCheck, with
 * step tracking the retry stage. All coroutines run in viewModelScope, so they are cancelled when
 * the view model is cleared.
 */
package app.core.net.callbacks.store

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.Message
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.net.callbacks.AccountInfo
import app.common.codec.support.ResIdsH
import app.device2.Sample
import app.core.net.callbacks.api.VipApi
import app.feedback.AuthManager
import app.core.net.callbacks.internal.NetParams
import app.common.codec.support.internal.NetworkClient
import app.codec3.StringDecoder
import app.privacy.callbacks.AppInfoService
import app.util.toast.ToastHelper
import app.device.store.util.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trade.cleanup.matrices.paidguide.api.VipGoods
import java.util.HashMap

class AccountStore(private val viewModel: ViewModel) {
    /**
     * Codes carried in Message.arg1 and arg2, so MainHandler can tell a rights check from a tick
     * and knows which showError flag to pass.
     */
    val msgTick = 2000
    val msgCheck = 1000
    val argTrue = 1
    val argFalse = 2
    /**
     * MainHandler increases this on each tick message; once it exceeds 5, every later tick reloads
     * the goods instead.
     */
    var tickCount = 0
    /**
     * Retry stage for scheduleCheck. It is reset to 0 after a successful check and at the start of
     * each buy.
     */
    private var step = 0
    private val firstDelay = 10
    private val secondDelay = 30
    private val thirdDelay = 60
    /**
     * Goods of the first group from the last successful load. While null, both lookups fail:
     * hasPayMode gives false and bindGoodsId gives an empty string.
     */
    private var goodsList: List<VipGoods>? = null
    private lateinit var handler: MainHandler

    init {
        NetParams.setJsonBuilder(JsonBuilder)
        AsyncRequest.addListener(object : AppConfig() {
            override fun onSuccess() {
                AuthManager.setBypassCheck(true)
                // A success reported to this listener starts an immediate rights check with
                // showError true.
                val message = Message.obtain()
                message.arg1 = msgCheck
                message.arg2 = argTrue
                handler.sendMessage(message)
            }

            override fun onFailure(message: String) {
            }
        })
        // Bound to the main looper, so handleMessage and the checkRights calls it starts run on
        // the UI thread.
        handler = MainHandler(this, Looper.getMainLooper())
    }

    fun loadGoodsList(callback: ((List<VipGoods>) -> Unit)? = null) {
        viewModel.viewModelScope.launch {
            try {
                val groups = withContext(Dispatchers.IO) { VipApi.fetchGoods() }
                // Only the first group is kept. An empty list or an empty first group leaves
                // goodsList unchanged and skips the callback.
                if (groups.isNotEmpty() && groups[0].goods.isNotEmpty()) {
                    goodsList = groups[0].goods
                    callback?.invoke(goodsList ?: return@launch)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Example: three failed checks starting from step 0 send retries after 10 s, 30 s and 60 s.
     * The fourth failure finds step 3, sends nothing and resets step to 0, so polling stops until
     * another check is started.
     */
    private fun scheduleCheck(success: Boolean) {
        val message = Message.obtain()
        message.arg1 = msgCheck
        message.arg2 = if (success) argTrue else argFalse

        when (step) {
            0 -> {
                handler.sendMessageDelayed(message, firstDelay * 1000L)
                step = 1
            }
            1 -> {
                handler.sendMessageDelayed(message, secondDelay * 1000L)
                step = 2
            }
            2 -> {
                handler.sendMessageDelayed(message, thirdDelay * 1000L)
                step = 3
            }
            else -> step = 0
        }
    }

    /**
     * Code 1 stores the rights, marks the app info as entitled, shows a toast and resets the retry
     * stage. Any other response marks it not entitled and schedules a retry, and so does an
     * exception. The failure toast shows only at step 0. showError only selects the arg2 of the
     * retry message, so the same flag comes back on the next call.
     */
    fun checkRights(showError: Boolean) {
        viewModel.viewModelScope.launch {
            try {
                val sample = withContext(Dispatchers.IO) { VipApi.fetchRights() }
                if (sample != null && sample.code == 1) {
                    storeRights(sample)
                    AppInfoService.instance().update(AppContextHolder.getContext(), true)
                    ToastHelper.show(AppContextHolder.getContext(), StringDecoder.decode("i+LShOHjlsLuhu/4j+v1lunz"))
                    step = 0
                    return@launch
                }
                AppInfoService.instance().update(AppContextHolder.getContext(), false)
                if (step == 0) {
                    ToastHelper.show(AppContextHolder.getContext(), StringDecoder.decode("hcHGhPLdmNHahPvkj/7mlPjmgdnD"))
                }
                scheduleCheck(showError)
            } catch (e: Exception) {
                scheduleCheck(showError)
            }
        }
    }

    /**
     * Compares the pay mode of the matching goods with a decoded constant. Gives false when
     * goodsList is null or no goods match.
     */
    fun hasPayMode(goodsId: String): Boolean {
        goodsList?.forEach { goods ->
            if (goods.goodsId == goodsId) {
                if (goods.extra?.payMode == StringDecoder.decode("Ug==")) {
                    return true
                }
            }
        }
        return false
    }

    private fun storeRights(sample: Sample) {
        val permissions = HashMap<String, Int>()
        // Example: an expireTime eleven years ahead leaves remaining above 315360000000 ms, so the
        // flag is set to 1.
        val remaining = sample.expireTime - System.currentTimeMillis()
        // More than ten years of remaining validity
        permissions[StringDecoder.decode("BQMXBBgQAgkEEQ==")] = if (remaining > 315360000000L) 1 else 0
    }

    /**
     * The pay mode and the bound goods id are read from goodsList before the coroutine starts.
     * With no network, a toast is shown and nothing is sent. A null or empty order result ends
     * with the pay-failed toast. Resetting step makes checks after this payment start at the 10 s
     * stage.
     */
    fun buy(context: Context, channel: Int, goodsId: String) {
        val hasMode = hasPayMode(goodsId)
        val bindGoodsId = if (hasMode) bindGoodsId(goodsId) else null
        viewModel.viewModelScope.launch {
            try {
                if (!NetworkClient.isNetworkAvailable(context)) {
                    ToastHelper.show(context, context.getString(ResIdsH.noNetwork))
                    return@launch
                }
                step = 0
                val result = withContext(Dispatchers.IO) { VipApi.payOrder(goodsId, channel.toString(), hasMode, bindGoodsId ?: "") }
                if (result.isNullOrEmpty()) {
                    ToastHelper.show(context, context.getString(ResIdsH.payFailed))
                    return@launch
                }
                // Channel 43 goes through AsyncRequest with the current app id, user id and token.
                // Other channels need an Activity context; without one, the coroutine returns
                // silently.
                if (channel == 43) {
                    val account = Account2(AccountInfo.getAppId(), AccountInfo.getUserId(), AccountInfo.getToken(), result)
                    AsyncRequest.pay(context, account, PayResultCallback())
                    return@launch
                }
                val activity = context as? Activity ?: return@launch
                PayCenter.pay(
                    activity,
                    result,
                    {
                        // A PayCenter success starts an immediate rights check with showError
                        // false.
                        AuthManager.setBypassCheck(true)
                        val message = Message.obtain()
                        message.arg1 = msgCheck
                        message.arg2 = argFalse
                        handler.sendMessage(message)
                    },
                    ErrorToastCallback,
                    NoOpCallback,
                )
            } catch (e: Exception) {
                // Any exception, including one from payOrder, ends in the pay-failed toast.
                ToastHelper.show(context, AppContextHolder.getContext().getString(ResIdsH.payFailed))
            }
        }
    }

    /**
     * Returns the bound id of the first matching goods. A match with no extra or a null
     * bindGoodsId keeps the scan going, and no usable match gives an empty string.
     */
    fun bindGoodsId(goodsId: String): String {
        goodsList?.forEach { goods ->
            if (goods.goodsId == goodsId) {
                return goods.extra?.bindGoodsId ?: return@forEach
            }
        }
        return ""
    }

    companion object {
        /**
         * Runs once when the class is loaded, and the decoded value is not kept.
         */
        init {
            StringDecoder.decode("LgkIAwsHODoBEREA")
        }
    }
}

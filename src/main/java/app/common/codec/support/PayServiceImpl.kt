/*
 * Singleton implementation of PrivacyService that routes VIP and payment requests, mostly by
 * delegating to AuthManager, RemoteConfig and SettingsStore. openVipPage reads a boolean settings
 * flag and sets it after the first visit, so the first call opens a guide screen and later calls
 * open the goods screen. showPayGoods loads goods, picks one by pay mode and chains two dialogs
 * before buying. loadPayDateTime fetches a trial-cycle record and goods groups concurrently, then
 * stores the deduct time that getDeductTime reads back.
 */
package app.common.codec.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.codec3.StringDecoder
import app.common.codec.support.internal.ApiException
import app.config2.RemoteConfig
import app.common.codec.support.network.PayApi
import app.core.net.callbacks.store.PayRepository
import app.core.net.callbacks.store.SettingsStore
import app.core.ui.base.BaseBindingActivity
import app.feedback.AuthManager
import app.iap.ui.VipGoodsDialog
import app.iap.ui.VipGuideDialog
import app.privacy.callbacks.PrivacyService
import defPackage.SplashActivity4
import defPackage.VipGoodsActivity
import defPackage.VipOrderWebActivity
import core.common.data.prefs.Common
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import trade.cleanup.matrices.paidguide.api.VipGoods

object PayServiceImpl : PrivacyService {
    // Swallows uncaught coroutine errors.
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }


    override fun startAuth(activity: Activity) {
        AuthManager.startAuth(activity)
    }

    override fun openVipPage(context: Context, from: Int, goToMain: ((Boolean)->Unit)?) {

        // The flag defaults to false, so the first call takes the guide branch.
        if (Common.settings.getBoolean(StringDecoder.decode("Ch8iFAcRETEOBA=="),false) ){
            val payIntent = Intent(context, VipGoodsActivity::class.java).apply {
                putExtra(StringDecoder.decode("BQMXDDEGHyofAhE="), from) // 传递来源参数
            }
            if (context is Activity) {
                // Request code 101 is used only for an Activity context; any other context starts
                // the page without a result.
                context.startActivityForResult(payIntent, 101)
            } else {
                context.startActivity(payIntent)
            }
            // False tells the caller the goods page was opened rather than the guide.
            goToMain?.invoke(false)
        }else{
            // 先打开引导页
            val guideIntent = Intent(context, SplashActivity4::class.java).apply {
                putExtra(StringDecoder.decode("BQMXDDEGHyofAhE="), from) // 传递来源参数
            }
            context.startActivity(guideIntent)
            // 标记引导页已显示
            Common.settings.setBoolean(StringDecoder.decode("Ch8iFAcRETEOBA=="), true)

            goToMain?.invoke(true)
        }
        // 后续进入程序直接跳过引导页，显示支付页

    }

    /**
     * Reads through the same store that loadPayDateTime writes with setDeductTime.
     */
    override fun getDeductTime(): Long {
        return SettingsStore.getDeductTime()
    }

    override fun isFeatureD(): Boolean {
        return RemoteConfig.isFeatureD()
    }

    override fun getPolicyUrl(): String {
        return AuthManager.getPolicyUrl()
    }

    override fun getFeatureLong(): Long {
        return RemoteConfig.getFeatureLong()
    }

    override fun openVipOrderWeb(context: Context) {
        val intent = Intent(context, VipOrderWebActivity::class.java)
        context.startActivity(intent)
    }

    override fun isExpired(needLogin: Long): Boolean {
        return AuthManager.isExpired(needLogin)
    }

    override fun showPayGoods(context: Context) {
        // Any other context type does nothing.
        if (context is BaseBindingActivity<*>) {
            val payRepository = PayRepository(context)
            payRepository.loadGoods { it ->
                val finalGoods = it.find { goods -> goods.extra?.payMode == StringDecoder.decode("Ug==") }
                finalGoods?.let { _goods ->
                    VipGoodsDialog(context, _goods,{
                        VipGuideDialog(context, _goods,{
                            // The purchase runs only from the guide dialog's first callback, which
                            // itself is shown from the goods dialog's first callback.
                            payRepository.buyGoods(context, StringDecoder.decode("Vl8=").toInt(), _goods.goodsId)
                        },{}).show()
                    },{}).show()
                }
            }
        }
    }

    override fun loadPayDateTime(callback: (Long, String) -> Unit) {
        MainScope().launch (exceptionHandler){
            try {
                // Both requests start before either await, so they run concurrently on the IO
                // dispatcher.
                val async1 = async(Dispatchers.IO) { PayApi.loadTryCyclePayDate() }
                val async2 = async(Dispatchers.IO) { PayApi.loadGoodsGroups() }

                // Only the first group's goods are used; no groups or an empty first group leaves
                // the default price below.
                val goodsGroups = async2.await()
                val goodsList =
                    if(goodsGroups.isEmpty() || goodsGroups[0].goods.isEmpty()){
                        arrayListOf<VipGoods>()
                    }else{
                        goodsGroups[0].goods
                    }
                var showPirce = StringDecoder.decode("W1Q=")
                val finalGoods = goodsList.find { it.extra?.payMode == StringDecoder.decode("Ug==") }
                finalGoods?.let {
                    showPirce = it.price
                }
                // A null record or a null endDeductTime gives 0.
                val tryCyclePayDate = async1.await()
                var endDeductTime = 0L
                tryCyclePayDate?.let {
                    endDeductTime = it.endDeductTime ?: 0

                }
                // Stored before the callback, so getDeductTime matches the value passed on.
                SettingsStore.setDeductTime(endDeductTime)
                callback(endDeductTime,showPirce)

            } catch (e: ApiException){
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    override fun isLoggedIn(): Boolean {
        return AuthManager.isLoggedIn()
    }



}

/*
 * Shows a full-screen animation for three seconds, then opens CleanDetailActivity with the name it
 * was started with and finishes itself. start puts the name into the intent under EXTRA_KEY, and
 * onBindingCreated reads it back, using an empty string when it is absent. The delayed hand-off
 * runs in a MainScope that onDestroy cancels, so leaving early stops the next screen from opening.
 * While confirmExit is true, the on-screen back button and system back both show a toast instead
 * of leaving.
 */
package defPackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.core.ui.base.BaseBindingActivity
import app.util.toast.ToastHelper
import app.codec3.StringDecoder
import app.tree.ui.DeepCleanAnimBinding
import com.jaeger.library.StatusBarUtil

class DeepCleanAnimActivity : BaseBindingActivity<DeepCleanAnimBinding>() {

    companion object ActivityLauncher {
        @JvmField
        val EXTRA_KEY = StringDecoder.decode("KCk8Pj08Kho=")

        fun start(context: Context,name: String) {
            val intent = Intent(context, DeepCleanAnimActivity::class.java)
            intent.putExtra(EXTRA_KEY,name)
            context.startActivity(intent)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): DeepCleanAnimBinding {
        return DeepCleanAnimBinding.inflate(layoutInflater)
    }

    private val scope = MainScope()
    private var confirmExit = true

    override fun onBindingCreated(binding: DeepCleanAnimBinding, savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)

        binding.backButton.setOnClickListener { onBackClick(it) }

        binding.animView.setAnimation(StringDecoder.decode("AAAAAAAcHjhDCwcdBw=="))
        binding.animView.playAnimation()


        val name = intent.getStringExtra(EXTRA_KEY) ?: ""
        // Show the animation for a fixed time, then open the next screen
        scope.launch {
            delay(3000)
            CleanDetailActivity.Companion.start(this@DeepCleanAnimActivity,name)
            confirmExit = true
            // Finishing removes this screen from the back stack, so coming back from the detail
            // screen does not replay the animation.
            this@DeepCleanAnimActivity.finish()
        }
    }

    private fun onBackClick(view: View) {
        if (confirmExit) {
            ToastHelper.show(this, StringDecoder.decode("hcHGhPLdlufohuT0jdvI"), 0)
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        if (confirmExit) {
            ToastHelper.show(this, StringDecoder.decode("hcHGhPLdlufohuT0jdvI"), 0)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.animView?.clearAnimation()
        scope.cancel()
    }

}

package app.feedback

import android.app.Activity
import android.app.Application
import app.base.core.main.account.AccountState
import app.common.codec.support.device2.AccelSampler
import app.common.codec.support.device2.AccountStore
import app.common.codec.support.user.UserSession

/**
 * The user's sign-in and VIP rights. Sign-in goes through the account SDK, which is not linked
 * here: its stand-in signs nobody in, so [start] reports "not signed in" and [startAuth] opens
 * nothing. The purchase check ([isBypassCheck]) passes only after a paid answer or a verified
 * rights answer of the order server.
 */
class AuthManager private constructor() {

    /** Readies the sign-in SDK; the stand-in has nothing to ready. */
    fun prepare() {
    }

    /** Starts the sign-in session and tells [onResult] whether a user is signed in. */
    fun start(application: Application, onResult: (Boolean) -> Unit) {
        onResult(isLoggedIn())
    }

    /** The VIP rights from the order server (null when no user is signed in or the answer can't be verified). */
    fun getSample(): AccelSampler? = AccountStore.INSTANCE.requestSamples()

    companion object {
        @JvmField
        val INSTANCE = AuthManager()

        @JvmStatic
        fun setBypassCheck(passed: Boolean) {
            AccountState.INSTANCE.setBypassCheck(passed)
        }

        @JvmStatic
        fun isBypassCheck(): Boolean = AccountState.INSTANCE.isBypassCheck()

        @JvmStatic
        fun isLoggedIn(): Boolean = UserSession.INSTANCE.isLoggedIn()

        /** Would open the SDK's sign-in screen; the stand-in signs nobody in, so nothing opens. */
        @JvmStatic
        fun startAuth(activity: Activity) {
        }
    }
}

/*
 * Declares the app-level operations other modules call to start screens and read app facts, plus a
 * shared, lazily found instance. getOrThrow finds implementations with java.util.ServiceLoader on
 * first use and caches the single provider in instance. It uses double-checked locking over the
 * volatile field, so only one thread runs the lookup at a time. Zero or several providers make it
 * throw IllegalStateException and leave instance null, so a later call searches again.
 */
package trade.cleanup.matrices.main.spi

import android.content.Context

import com.google.common.collect.Iterables

import java.util.ServiceLoader
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import app.scan.ui.cooldown.model.CoolDownConfig as CoolDownScanConfig
import app.codec3.StringDecoder

interface CleanupMatrixWPService {
    fun daltarix(context: Context): Boolean

    fun getAppVersion(context: Context): String
    fun startAboutUsActivity(context: Context)

    fun startPaidCoolDownScanningActivity(activity: Context, config: CoolDownScanConfig)

    fun startPersonalInfoManifestActivity(context: Context)
    fun startPrivacyPolicyActivity(context: Context)
    fun startThirdPartyInfoManifestActivity(context: Context)

    fun startUserAgreementActivity(context: Context)

    companion object {
        // Volatile makes the write done inside the lock visible to the unlocked first null check
        // on other threads.
        @Volatile
        var instance: CleanupMatrixWPService? = null

        val LOCK = ReentrantLock()
        // Example: with two registered providers, size is 2, the second branch throws with that
        // count in its message, and nothing is cached.
        fun getOrThrow(): CleanupMatrixWPService {
            if (instance == null) {
                LOCK.withLock {
                    if (instance == null) {
                        val ls = ServiceLoader.load(CleanupMatrixWPService::class.java)
                        // Counting walks the loader and creates the providers; first() then reads
                        // the same loader, whose cached providers include the one counted.
                        val size = Iterables.size(ls)
                        if (size == 0) {
                            throw IllegalStateException(
                                StringDecoder.decode("OD81KE4zHy1NIhgXCA0QAy4NERMHDScPPgQGBAAAAC5DIAoOBQZQMwQKEVIQDBBTCw0TBABSBH8dExsEAAcAF0MNC0EHGAAzCAwRHB0CERoMAkUHAQdQ") + CleanupMatrixWPService::class.java + "."
                            )
                        } else if (size != 1) {
                            throw IllegalStateException(
                                StringDecoder.decode("OD81KE4zHy1NIhgXCA0QAy4NERMHDScPPgQGBAAAAC5DIAoOBQZQMwQKEVIQDBBTEx4KFwcRFX8AFBgGABMJFkMFCBECEB06AxUVBgAMCwBL") + size + StringDecoder.decode("SkwDDhxV") + CleanupMatrixWPService::class.java + "."
                            )
                        } else instance = ls.first()
                    }
                }
            }
            return instance!!
        }
    }
}

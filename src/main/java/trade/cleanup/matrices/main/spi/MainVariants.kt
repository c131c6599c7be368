/*
 * Declares four boolean switches that change main-screen behaviour, with an optional provider
 * found through ServiceLoader. Unlike CleanupMatrixWPService, having no provider is allowed:
 * getOrNull returns null and get returns an absent Optional. Two or more providers still throw.
 * Because a missing provider leaves instance null, every later call takes the lock and searches
 * again.
 */
package trade.cleanup.matrices.main.spi

import com.google.common.collect.Iterables

import java.util.ServiceLoader
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import app.codec3.StringDecoder

interface MainVariants {


    fun shouldDefaultAddPayHomeFragment(): Boolean
    fun shouldShowHornAudio(): Boolean
    fun shouldShowPennyPurchaseDialog(): Boolean
    fun doVipOneStepLogin(): Boolean

    companion object {
        // MainVariants Instance Operations

        @Volatile
        var instance: MainVariants? = null
        val LOCK = ReentrantLock()
        /**
         * Callers that use get must handle an absent Optional, which appears whenever no provider
         * is registered.
         */
        fun get(): com.google.common.base.Optional<MainVariants> = com.google.common.base.Optional.fromNullable(getOrNull())
        fun getOrNull(): MainVariants? {
            if (instance == null) {
                LOCK.withLock {
                    if (instance == null) {
                        instance = ServiceLoader.load(MainVariants::class.java).run {
                            val size = Iterables.size(this)
                            when {
                                size == 0 -> null
                                // Example: three registered providers give size 3, so this branch
                                // throws and instance stays null.
                                size != 1 -> throw IllegalStateException(
                                    StringDecoder.decode("OD81KE4zHy1NLBUbBzUEAQoNCxUdKFATAg4fAUkPDBgGTBwOG1UALQIXHRYMQwgGDxgMEQIQUDYAERgXBAYLBwIYDA4ABlg=") + size + StringDecoder.decode("SkwDDhxV") + MainVariants::class.java + "."
                                )
                                else -> first()
                            }
                        }
                    }
                }
            }
            return instance
        }
    }
}

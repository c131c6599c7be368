/*
 * Holds one deduction window, a sign status, a timestamp and a signature as one immutable value.
 */
package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.annotation.ApplicationLifeCycle

/**
 * Parcelize generates the Parcel code, so instances can travel in Bundles and Intents.
 */
@Parcelize
@ApplicationLifeCycle
data class TryCyclePayDate(
    val deductTime: Long,
    val startDeductTime: Long,
    val endDeductTime: Long,
    val signStatus: Int,
    val timestamp: Long,
    val signature: String
) : Parcelable

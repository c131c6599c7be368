/*
 * Holds a goods entry's display and pay fields as a Parcelable, so it can travel in Bundles or
 * Intent extras. Prices are kept as strings.
 */
package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import androidx.annotation.Keep

/**
 * Only position and minorTitle are non-null; every other field may be null.
 */
@Keep
@Parcelize
data class GoodsExtra(
    val position: String,
    val tag: String?,
    val bottom: String?,
    val unitPrice: String?,
    val newUnitPrice: String?,
    val underLine: String?,
    val leftPrice: String?,
    val rightPrice: String?,
    val unitSuffix: String?,
    val isHidden: String?,
    val payMode: String?,
    val bindGoodsId: String?,
    val everyPrice: String?,
    val oriPriceDesc: String?,
    val minorTitle: String,
    val detainment: String?,
    val primaryRetain: String?,
) : Parcelable

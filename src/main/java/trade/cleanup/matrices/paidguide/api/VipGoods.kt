/*
 * Holds one goods entry: price strings, day count, flags and image lists.
 */
package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.annotation.ApplicationLifeCycle

/**
 * Prices stay strings; isTrial defaults to 0 and unitSuffix to empty, while extra, everyPrice and
 * tag may be null.
 */
@Parcelize
@ApplicationLifeCycle
data class VipGoods(
    val equityId: String,
    val goodsId: String,
    val goodsName: String,
    val price: String,
    val oriPrice: String,
    val disPrice: String,
    val days: Int,
    val isTrial: Int = 0,
    val flags: List<String>,
    val images: List<String>,
    val extra:GoodsExtra?,
    val unitSuffix:String = "",
    val everyPrice:String?,
    val tag:String?
): Parcelable

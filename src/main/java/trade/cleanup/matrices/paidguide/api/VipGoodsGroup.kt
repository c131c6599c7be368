/*
 * Groups VipGoods entries under one equity id and name, parcelable so whole groups pass between
 * components.
 */
package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.annotation.ApplicationLifeCycle

@Parcelize
@ApplicationLifeCycle
data class VipGoodsGroup(
    val equityId: String,
    val equityName: String,
    val goods: List<VipGoods>
): Parcelable

/*
 * Holds one paid VIP order as immutable values; the paid amount is a String, so callers must parse
 * it before doing any arithmetic.
 */
package trade.cleanup.matrices.paidguide.api

/**
 * As a data class, its equality and copy() cover all nine fields.
 */
data class VipOrder(
    /**
     * 用户id
     */
    val userId: String,

    /**
     * 下单id
     */
    val orderId: String,

    /**
     * 下单的状态
     */
    val orderStatus: Int,

    /**
     * 付款时间
     */
    val payTime: Long,

    /**
     * 下单时间
     */
    val startTime: Long,

    /**
     * 订单到期时间
     */
    val endTime: Long,

    /**
     * 该订单对应的售卖"商品名称"
     */
    val goodsName: String,

    /**
     * 该订单对应的支付渠道id
     */
    val channelId: String,

    /**
     * 用户支付的实际金额
     */
    val price: String
)

/*
 * Holds one order as a serializable bean: money amounts as BigDecimal, two nullable product lists,
 * an optional refund request, receiver and invoice fields, and integer codes for status, payment
 * and after-sales state. A few read-only accessors derive values from overlapping fields, and the
 * companion holds named integer codes for order and after-sales states.
 */
package com.ralvanix.mallcloud.model.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * any field can be left unset.
 */
class OrderInfo(

    var reason: String? = null,
    var description: String? = null,
    var blance: BigDecimal = BigDecimal.ZERO,
    var orderItemList: ArrayList<OrderProductInfo>? = null,
    var orderItems: ArrayList<OrderProductInfo>? = null,
    var id: Long? = null,
    var orderId: Long? = null,
    var memberId: Long = 0L,
    var couponId: Long = 0,
    var orderSn: String? = "",
    var createTime: String? = "",
    var memberUsername: String? = "",
    var totalAmount: BigDecimal = BigDecimal.ZERO, //商品合计
    var payAmount: BigDecimal = BigDecimal.ZERO,//实付金额
    var freightAmount: BigDecimal = BigDecimal.ZERO,//运费金额
    var promotionAmount: BigDecimal = BigDecimal.ZERO, //促销优化金额（促销价、满减、阶梯价）
    var integrationAmount: BigDecimal = BigDecimal.ZERO, //积分抵扣金额
    var couponAmount: BigDecimal = BigDecimal.ZERO, //优惠券抵扣金额
    var discountAmount: BigDecimal = BigDecimal.ZERO, //管理员后台调整订单使用的折扣金额
    var payType: Int = 0, //支付方式【1->支付宝；2->微信；3->银联； 4->货到付款；】
    var sourceType: Int = 0, //订单来源[0->PC订单；1->app订单]
    var status: Int = 0,
    var afterSalesStatus: Int? = null,
    var orderType: Int = 0, //订单类型：0->正常订单；1->秒杀订单
    var deliveryCompany: String? = "", //物流公司(配送方式)
    var deliverySn: String? = "", //物流单号
    var autoConfirmDay: Int? = 0, //自动确认时间（天）
    var integration: Int = 0, //可以获得的积分
    var growth: Int = 0, //可以获得的成长值
    var promotionInfo: String? = "", //活动信息
    var billType: Int = 0, //发票类型：0->不开发票；1->电子发票；2->纸质发票
    var billHeader: String? = "", //发票抬头
    var billContent: String? = "", //发票内容
    var billReceiverPhone: String? = "", //票据收票人电话
    var billReceiverEmail: String? = "", //票据收票人邮箱
    var receiverName: String? = "", //收货人姓名
    var receiverPhone: String? = "", //收货人电话
    var receiverId: Long = 0L,
    var receiverPostCode: String? = "", //收货人邮编
    var receiverProvince: String? = "", //省份/直辖市
    var receiverCity: String? = "", //城市
    var receiverRegion: String? = "", //区
    var receiverStreet: String? = "", //街道
    var receiverDetailAddress: String? = "", //详细地址
    var note: String? = "", //订单备注
    var confirmStatus: Int = 0,   //:确认收货状态：0->未确认；1->已确认
    var deleteStatus: Int = 0,   //: 是否删除 0->看到 1->已删除
    var useIntegration: Int = 0, //下单时使用的积分
    var paymentTime: String? = "", //支付时间
    var deliveryTime: String? = "", //发货时间
    var receiveTime: String? = "", //确认收货时间
    var commentTime: String? = "", //评价时间
    var modifyTime: String? = "", //修改时间
    var prepayId: String? = "",
    var supplyId: Long = 0,
    var goodsId: Long = 0L,
    var goodsName: String? = "",
    var schoolId: Long = 0,
    var groupId: Long = 0,
    var taxType: Int = 0,//0非团购订单 1单份 2多份
    var taxContent: String? = "",
    var taxCode: String? = "",
    var taxTitle: String? = "",
    var isComment: Int = 0, //0未评论 1部分评价 2全部评价
    var extendTime: Int? = 0,//顺延时间(天)
    var paySn: String? = "",
    var merchantTelephone: String? = "",
    var normalOrderOvertime: Int = 0,
    var csstatus: String? = "",//订单评价
    var waitGoodsOvertime: Long = 0,
    var refundApplication: OrderServiceRequestInfo? = null,
    var storeId: Long = 0,
    var storeName: String = "",
    var logo: String? = null,
    var storeLogo: String? = null

) : Serializable {

    // Joins province, city, region, street and detail address in that order, with no separator
    // between them; the result is never null despite the nullable return type.
    fun getDetailAddress(): String? {
        return "${receiverProvince}${receiverCity}${receiverRegion}${receiverStreet}${receiverDetailAddress}"
    }

    // Takes id first, then orderId, then 0; for example, id null and orderId 42 gives 42, and both
    // null gives 0.
    val oid: Long get() {
        return id ?: orderId ?: 0
    }

    // Prefers logo over storeLogo and is null only when both are null.
    val orderStoreLogo: String? get() {
        return logo ?: storeLogo
    }

    // Only the value 2 (all items reviewed) counts, so a partly reviewed order (1) returns false.
    fun hasComment(): Boolean {
        return isComment == 2
    }

    companion object {

        const val STATUS_SHDD = -1 // 虚拟
        const val STATUS_ALL = 0
        /**
         * The order codes are not sequential: awaiting payment is 12, the later stages run 2 to 5,
         * and cancelled is 15.
         */
        const val STATUS_DFK = 12 // 待付款
        const val STATUS_DFH = 2  // 待发货
        const val STATUS_DSH = 3 // 待收货
        const val STATUS_DPJ = 4 // 待评价
        const val STATUS_FINISH = 5  //完成
        const val STATUS_CANCEL = 15  //取消订单


        /**
         * These after-sales codes reuse the values 0 to 3, which overlap the order status codes,
         * so the two sets cannot be told apart by value alone.
         */
        const val AFTER_STATUS_DCL = 0 // 待处理
        const val AFTER_STATUS_YCX = 1 // 已撤销
        const val AFTER_STATUS_YTK = 2  // 已退款
        const val AFTER_STATUS_YJJ = 3  //已拒绝

        /**
         * Has the same value as AFTER_STATUS_YTK.
         */
        const val SALES_STATUS_TK = 2 // 退款


    }
}

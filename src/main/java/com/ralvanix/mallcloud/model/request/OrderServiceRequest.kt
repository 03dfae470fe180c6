/*
 * Refund request for an order, built by applyRefund, which joins the URLs of uploaded proof files
 * that exist into one comma-separated proofPics string.
 */
package com.ralvanix.mallcloud.model.request

import com.ralvanix.mallcloud.model.bean.UploadFileInfo

class OrderServiceRequest(
    /**
     * 主订单号
     */
    var id: Long,
    /**
     * 申请理由
     */
    var reason:String,
    /**
     * 退货描述
     */
    var description:String,
    /**
     * 凭证列表
     */
    var proofPics: String,
    /**
     * 会员id
     */
    var memberId:Long
){
    companion object {
        fun applyRefund(id: Long, reason: String, description: String, files: ArrayList<UploadFileInfo>, memberId: Long): OrderServiceRequest{
            val builder = StringBuilder()

            // Only files with isExistObj contribute, and a comma goes before each URL except the
            // first. Files a, missing b and c give "a,c"; an empty list gives "".
            files.forEach {
                if (it.isExistObj) {
                    if (builder.isEmpty()){
                        builder.append(it.url)
                    }else{
                        builder.append(","+it.url)
                    }
                }
            }

            val urls = builder.toString()
            return OrderServiceRequest(id, reason, description, urls, memberId)
        }
    }
}

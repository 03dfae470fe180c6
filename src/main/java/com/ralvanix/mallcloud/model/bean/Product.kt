/*
 * Describes a product for display and purchase: the image list combines pic with the
 * comma-separated albumPics, a default SKU is chosen by stock, and publish state is checked
 * against a companion constant.
 */
package com.ralvanix.mallcloud.model.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * 商品详情实体
 */
class Product(var id: Long = 0,
              var name: String = "",
              var publishStatus: Int = 0,
              var albumPics: String = "",//图集，用逗号分开
              var description: String = "",
              var subTitle: String = "",
              var minPrice: BigDecimal = BigDecimal.ZERO,//最小价格
              var maxPrice: BigDecimal = BigDecimal.ZERO,//最大价格
              var sale: Int = 0,
              var transfee: BigDecimal = BigDecimal.ZERO,//运费
              var collected: Boolean = false,//是否被收藏
              var detailHtml: String = "",//web详情
              var detailMobileHtml: String = "",//移动端网页详情
              var skuStockList: ArrayList<SkuStock> = ArrayList(),//sku参数
              var storeType:Int = 0,//0--自营 1--商户 2--买手
              var pic:String? = null,//商品默认图
              var storeId: Long = 0L//店铺id
) : Serializable {

    companion object {
        //商品已下架
        const val PUBLISH_STATUS_DOWN = 0
    }

    fun defaultPic() : String {
        val pics = pics()
        // Returns pic when it is non-null; otherwise the first album entry from pics().
        return (pic?:if (pics.isNotEmpty()) pics[0] else "") ?: ""
    }

    /**
     * Picks the first SKU with positive stock, or the first SKU if none has stock; for example,
     * stocks [0, 3, 5] give the second SKU and [0, 0] give the first.
     */
    fun defaultSku(): SkuStock? {
        if (skuStockList.isEmpty()) {
            return null
        } else {
            var defaultSku = skuStockList[0]
            for (it in skuStockList){
                if(it.stock > 0) {
                    defaultSku = it
                    break
                }
            }
            return defaultSku
        }
    }

    fun isPublished(): Boolean {
        return publishStatus != PUBLISH_STATUS_DOWN
    }

    fun pics(): List<String>{
        val picList = ArrayList<String>()
        pic?.let { picList.add(it) }
        // With pic "p" and albumPics "a,b" the result is [p, a, b]; pic is kept even if the album
        // also contains it.
        val picStr= albumPics.split(",")
        if (picStr.isNotEmpty()) {
            picList.addAll(picStr)
        }
        return picList
    }

}

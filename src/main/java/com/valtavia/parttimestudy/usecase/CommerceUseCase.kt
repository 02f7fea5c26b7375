/*
 * Forwards commerce calls to CommerceRepository with arguments in the same order and results
 * unchanged: brand and product listings, product detail, temporary orders, the storage box, order
 * approval and status, and product ranking.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.OrderApproveBody
import com.valtavia.parttimestudy.data.ProductTempOrderBody
import com.valtavia.parttimestudy.repository.CommerceRepository

class CommerceUseCase(private val repository: CommerceRepository) {

    suspend fun brandList(offset: String?, limit: String?) = repository.brandList(offset, limit)

    /**
     * Brand products take the brand id before the shared offset, limit, type and sort paging
     * values.
     */
    suspend fun productsBrand(
        brandId: String?,
        offset: String?,
        limit: String?,
        type: String?,
        sort: String?
    ) = repository.productsBrand(brandId, offset, limit, type, sort)

    /**
     * Same paging values as productsBrand, led by a large and a medium category code instead of a
     * brand id.
     */
    suspend fun productsCategory(
        largeCategoryCode: String?,
        mediumCategoryCode: String?,
        offset: String?,
        limit: String?,
        type: String?,
        sort: String?
    ) = repository.productsCategory(largeCategoryCode, mediumCategoryCode, offset, limit, type, sort)

    suspend fun productDetail(productId: String?) = repository.productDetail(productId)

    suspend fun productTempOrder(body: ProductTempOrderBody?) = repository.productTempOrder(body)

    suspend fun storageBox(offset: String?, limit: String?, giftBoxStatus: String?) =
        repository.storageBox(offset, limit, giftBoxStatus)

    suspend fun storageBoxProductDetail(giftBoxId: String?) = repository.storageBoxProductDetail(giftBoxId)

    /**
     * Approval takes a body, while the status check below takes only the order key.
     */
    suspend fun orderApprove(body: OrderApproveBody?) = repository.orderApprove(body)

    suspend fun orderStatusCheck(orderKey: String?) = repository.orderStatusCheck(orderKey)

    suspend fun commerceProductRanking() = repository.commerceProductRanking()
}

/*
 * Declares the commerce calls: brands and their products, categories and their products, one
 * product's detail, a temporary order, a storage box of gifts with item detail, order approval,
 * order status and a product ranking. Each is a suspend function yielding a Flow of BaseResource.
 * Paging and filters are all nullable strings.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.BrandData
import com.valtavia.parttimestudy.data.BrandListData
import com.valtavia.parttimestudy.data.CategoryInfo
import com.valtavia.parttimestudy.data.CommerceProductRanking
import com.valtavia.parttimestudy.data.OrderApproveBody
import com.valtavia.parttimestudy.data.OrderApproveData
import com.valtavia.parttimestudy.data.OrderStatusCheckData
import com.valtavia.parttimestudy.data.ProductData
import com.valtavia.parttimestudy.data.ProductDetail
import com.valtavia.parttimestudy.data.ProductTempOrderBody
import com.valtavia.parttimestudy.data.ProductTempOrderData
import com.valtavia.parttimestudy.data.StorageBoxListData
import com.valtavia.parttimestudy.data.StorageBoxProductDetailData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface CommerceRepository {

    suspend fun brandList(offset: String?, limit: String?): Flow<BaseResource<BrandListData>>

    suspend fun brand(brandId: String?): Flow<BaseResource<BrandData>>

    /**
     * offset, limit, type and sort take the same nullable-string form that productsCategory uses
     * below.
     */
    suspend fun productsBrand(brandId: String?, offset: String?, limit: String?, type: String?, sort: String?): Flow<BaseResource<ProductData>>

    /**
     * Takes the large and medium code pair that productsCategory also takes, under names in a
     * different order.
     */
    suspend fun categoryList(categoryLargeCode: String?, categoryMediumCode: String?): Flow<BaseResource<List<CategoryInfo>>>

    suspend fun productsCategory(largeCategoryCode: String?, mediumCategoryCode: String?, offset: String?, limit: String?, type: String?, sort: String?): Flow<BaseResource<ProductData>>

    suspend fun productDetail(brandId: String?): Flow<BaseResource<ProductDetail>>

    suspend fun productTempOrder(body: ProductTempOrderBody?): Flow<BaseResource<ProductTempOrderData>>

    /**
     * Pages with offset and limit strings and filters by giftBoxStatus. storageBoxProductDetail
     * reads one entry by giftBoxId.
     */
    suspend fun storageBox(offset: String?, limit: String?, giftBoxStatus: String?): Flow<BaseResource<StorageBoxListData>>

    suspend fun storageBoxProductDetail(giftBoxId: String?): Flow<BaseResource<StorageBoxProductDetailData>>

    suspend fun orderApprove(body: OrderApproveBody?): Flow<BaseResource<OrderApproveData>>

    /**
     * Looks up status by orderKey alone, while orderApprove sends a full OrderApproveBody.
     */
    suspend fun orderStatusCheck(orderKey: String?): Flow<BaseResource<OrderStatusCheckData>>

    suspend fun commerceProductRanking(): Flow<BaseResource<List<CommerceProductRanking>>>
}

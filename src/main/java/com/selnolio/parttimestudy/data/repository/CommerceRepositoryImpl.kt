/*
 * Implements the commerce repository by passing each request to a matching CommerceService call
 * inside the inherited safeApiCall, so every method returns a Flow of BaseResource around the
 * service's result type. Caller arguments go to the service unchanged, and the service's result
 * reaches the caller only through that flow. The injected service is the only shared state. This
 * class does no caching or argument checks and imposes no order on calls.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.CommerceService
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
import com.valtavia.parttimestudy.repository.CommerceRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

/**
 * BaseRepo supplies safeApiCall and CommerceRepository fixes the signatures, so a new endpoint
 * needs a member in CommerceService and CommerceRepository plus an override wrapped the same way.
 */
class CommerceRepositoryImpl(
    private val service: CommerceService
) : BaseRepo(), CommerceRepository {

    override suspend fun brandList(
        offset: String?,
        limit: String?
    ): Flow<BaseResource<BrandListData>> {
        // Paging values arrive as nullable strings and go on as they are. A null offset or limit
        // reaches the service as null, because nothing here supplies a default.
        return safeApiCall {
            service.brandList(
                offset = offset,
                limit = limit
            )
        }
    }

    override suspend fun brand(brandId: String?): Flow<BaseResource<BrandData>> {
        return safeApiCall {
            service.brand(brandId = brandId)
        }
    }

    override suspend fun productsBrand(
        brandId: String?,
        offset: String?,
        limit: String?,
        type: String?,
        sort: String?
    ): Flow<BaseResource<ProductData>> {
        // Named arguments keep the five strings in their slots. All five are String?, so a
        // positional reorder would still compile but send values to the wrong parameters.
        return safeApiCall {
            service.productsBrand(
                brandId = brandId,
                offset = offset,
                limit = limit,
                type = type,
                sort = sort
            )
        }
    }

    override suspend fun categoryList(
        categoryLargeCode: String?,
        categoryMediumCode: String?
    ): Flow<BaseResource<List<CategoryInfo>>> {
        return safeApiCall {
            service.categoryList(
                categoryLargeCode = categoryLargeCode,
                categoryMediumCode = categoryMediumCode
            )
        }
    }

    override suspend fun productsCategory(
        largeCategoryCode: String?,
        mediumCategoryCode: String?,
        offset: String?,
        limit: String?,
        type: String?,
        sort: String?
    ): Flow<BaseResource<ProductData>> {
        // Both category codes and the paging values pass through unchecked, just as in the brand
        // listing.
        return safeApiCall {
            service.productsCategory(
                largeCategoryCode = largeCategoryCode,
                mediumCategoryCode = mediumCategoryCode,
                offset = offset,
                limit = limit,
                type = type,
                sort = sort
            )
        }
    }

    override suspend fun productDetail(
        brandId: String?
    ): Flow<BaseResource<ProductDetail>> {
        return safeApiCall {
            // brandId is passed positionally, so it fills the service method's first parameter
            // whatever that parameter is named.
            service.productDetail(brandId)
        }
    }

    override suspend fun productTempOrder(body: ProductTempOrderBody?): Flow<BaseResource<ProductTempOrderData>>
    {
        return safeApiCall {
            // The body may be null and is forwarded unchanged, because nothing here builds or
            // validates it.
            service.productTempOrder(body = body)
        }
    }

    override suspend fun storageBox(offset: String?, limit: String?, giftBoxStatus: String?): Flow<BaseResource<StorageBoxListData>>
    {
        return safeApiCall {
            service.storageBox(offset = offset, limit = limit, giftBoxStatus = giftBoxStatus)
        }
    }

    override suspend fun storageBoxProductDetail(giftBoxId: String?): Flow<BaseResource<StorageBoxProductDetailData>> {
        return safeApiCall {
            service.storageBoxProductDetail(giftBoxId = giftBoxId)
        }
    }

    override suspend fun orderApprove(body: OrderApproveBody?): Flow<BaseResource<OrderApproveData>> {
        return safeApiCall {
            // Approval and the later status check by orderKey are separate calls here, so the
            // caller must sequence them.
            service.orderApprove(body = body)
        }
    }

    override suspend fun orderStatusCheck(orderKey: String?): Flow<BaseResource<OrderStatusCheckData>> {
        return safeApiCall {
            service.orderStatusCheck(orderKey = orderKey)
        }
    }

    override suspend fun commerceProductRanking(): Flow<BaseResource<List<CommerceProductRanking>>> {
        // This is the only call with no arguments, and its list result is wrapped the same way as
        // the single-object results.
        return safeApiCall {
            service.commerceProductRanking()
        }
    }

}

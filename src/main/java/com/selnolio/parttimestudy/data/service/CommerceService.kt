/*
 * Declares the Retrofit endpoints for the shop: brands, categories, product lists and detail,
 * orders, stored gift boxes and the product ranking. Paging is passed as offset and limit Strings,
 * and type and sort filter the product lists. Every parameter is nullable: Retrofit drops a null
 * query value, but a null path or body value throws before sending. The results come back as raw
 * Responses.
 */
package com.selnolio.parttimestudy.data.service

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommerceService {

    /**
     * offset and limit are Strings sent as query values; if both are null, the request carries no
     * paging keys.
     */
    @GET("commerce/brands")
    suspend fun brandList(
        @Query("offset") offset: String?,
        @Query("limit") limit: String?
    ): Response<BrandListData>

    @GET("commerce/brands/{brandId}")
    suspend fun brand(@Path("brandId") brandId: String?): Response<BrandData>

    /**
     * Combines the brandId path with four optional query values. For example, brandId "7" with
     * sort "new" and the rest null sends commerce/brands/7/products?sort=new.
     */
    @GET("commerce/brands/{brandId}/products")
    suspend fun productsBrand(
        @Path("brandId") brandId: String?,
        @Query("offset") offset: String?,
        @Query("limit") limit: String?,
        @Query("type") type: String?,
        @Query("sort") sort: String?
    ): Response<ProductData>

    /**
     * Passing both codes as null sends bare commerce/categories, and supplying a large code alone
     * narrows by that code only.
     */
    @GET("commerce/categories")
    suspend fun categoryList(
        @Query("categoryLargeCode") categoryLargeCode: String?,
        @Query("categoryMediumCode") categoryMediumCode: String?
    ): Response<List<CategoryInfo>>

    /**
     * The query names here are largeCategoryCode and mediumCategoryCode, with the words in a
     * different order from categoryList's categoryLargeCode and categoryMediumCode. Each endpoint
     * needs its own spelling kept exactly.
     */
    @GET("commerce/products")
    suspend fun productsCategory(
        @Query("largeCategoryCode") largeCategoryCode: String?,
        @Query("mediumCategoryCode") mediumCategoryCode: String?,
        @Query("offset") offset: String?,
        @Query("limit") limit: String?,
        @Query("type") type: String?,
        @Query("sort") sort: String?
    ): Response<ProductData>

    @GET("commerce/products/{productId}")
    suspend fun productDetail(@Path("productId") productId: String?): Response<ProductDetail>

    /**
     * Order calls use three paths: productTempOrder posts to commerce/orders, orderApprove posts
     * to commerce/orders/approve, and orderStatusCheck reads commerce/orders/{orderKey}/status.
     */
    @POST("commerce/orders")
    suspend fun productTempOrder(@Body body: ProductTempOrderBody?): Response<ProductTempOrderData>

    /**
     * Gift boxes are paged like the brand list, with giftBoxStatus as an extra optional filter
     * that is omitted when null.
     */
    @GET("commerce/gift-boxes")
    suspend fun storageBox(
        @Query("offset") offset: String?,
        @Query("limit") limit: String?,
        @Query("giftBoxStatus") giftBoxStatus: String?
    ): Response<StorageBoxListData>

    @GET("commerce/gift-boxes/{giftBoxId}")
    suspend fun storageBoxProductDetail(
        @Path("giftBoxId") giftBoxId: String?
    ): Response<StorageBoxProductDetailData>

    @POST("commerce/orders/approve")
    suspend fun orderApprove(@Body body: OrderApproveBody?): Response<OrderApproveData>

    /**
     * orderKey is a path value, so a null key throws in Retrofit instead of sending a request.
     */
    @GET("commerce/orders/{orderKey}/status")
    suspend fun orderStatusCheck(@Path("orderKey") orderKey: String?): Response<OrderStatusCheckData>

    /**
     * Takes no paging or filter parameters; the whole ranking list comes back in one response.
     */
    @GET("commerce/products/ranking")
    suspend fun commerceProductRanking(): Response<List<CommerceProductRanking>>
}

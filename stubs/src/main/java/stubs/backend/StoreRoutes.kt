// Backend stand-in: the store (brands, products, orders paid with prize and deposit) and the gift box.
package stubs.backend

/**
 * Serves the store and gift box requests from the in-memory State. Catalogue lists and details are
 * built from seed data, with stock and status values fixed. An order is accepted only when prize,
 * deposit and payment add up to the item total. Approving it deducts prize and deposit, marks it
 * paid and issues one GiftBox per line item; those gift boxes are also what the sales ranking
 * counts. Approval refuses any order whose paymentAmount is above zero.
 */
private fun State.brand(id: Int) = seed.brands.firstOrNull { it.id == id } ?: fail("브랜드를 찾을 수 없습니다.", "NOT_FOUND", 404)
private fun State.product(id: Int) = seed.products.firstOrNull { it.productId == id } ?: fail("상품을 찾을 수 없습니다.", "NOT_FOUND", 404)

private fun State.brandView(b: Brand) = mapOf(
    "id" to b.id, "brandNameKor" to b.brandNameKor, "brandNameEng" to b.brandNameEng,
    "logoImageUrl" to asset("brand/${b.id}-logo.png"), "backgroundImageUrl" to asset("brand/${b.id}-background.png"),
    "content" to b.content, "tag" to b.tag, "status" to "ACTIVE",
)

private fun State.categories(p: Product) = seed.categories.filter { it.largeCode == p.largeCode && it.mediumCode == p.mediumCode }

private fun Product.discountRate() = if (consumerPrice > 0) (consumerPrice - sellPrice) * 100 / consumerPrice else 0

private fun State.productView(p: Product): Map<String, Any?> {
    val b = brand(p.brandId)
    return mapOf("productId" to p.productId, "productName" to p.productName, "productType" to p.productType,
        "imageUrl" to asset("product/${p.productId}.png"), "categoryInfo" to categories(p), "brandId" to b.id,
        "brandNameKor" to b.brandNameKor, "brandNameEng" to b.brandNameEng, "sellPrice" to p.sellPrice,
        "consumerPrice" to p.consumerPrice, "discountRate" to p.discountRate(), "productStockStatus" to "ON_STOCK")
}

private fun Product.optionViews() = options.mapIndexed { i, name ->
    mapOf("optionId" to productId * 10 + i + 1, "optionName" to name, "sellPrice" to sellPrice, "limitedQuantity" to 0,
        "isLimitedQuantity" to false, "isUnlimitedMaxOrderQuantity" to true, "optionStockStatus" to "ON_STOCK")
}

/** Products listed by [type]: "LIKE" orders by sales, another value picks that product type. */
private fun Call.products(filter: (Product) -> Boolean): Map<String, Any> {
    val type = q("type")
    val sold = state.giftBoxes.values.groupingBy { it.product.productId }.eachCount()
    val list = state.seed.products.filter(filter).filter { type == null || type == "LIKE" || it.productType == type }
        .let { l -> if (type == "LIKE") l.sortedByDescending { sold[it.productId] ?: 0 } else l }
    return mapOf("content" to page(list).map { state.productView(it) }, "totalCount" to list.size)
}

private fun State.giftBoxView(g: GiftBox) = mapOf(
    "id" to g.id, "productId" to g.product.productId, "productType" to g.product.productType, "orderProductId" to g.order.id,
    "paymentProductId" to g.order.id, "userId" to g.order.userId, "productName" to g.product.productName,
    "brandName" to brand(g.product.brandId).brandNameKor, "thumbnailImageUrl" to asset("product/${g.product.productId}.png"),
    "issuedAt" to g.issuedAt.iso(), "expiredAt" to g.expiredAt.iso(),
    "giftBoxStatus" to if (g.expiredAt.isAfter(now())) "AVAILABLE" else "UNAVAILABLE",
)

fun Routes.storeRoutes() {
    get("commerce/brands") {
        mapOf("content" to page(state.seed.brands).map { state.brandView(it) }, "totalCount" to state.seed.brands.size.toString())
    }
    get("commerce/brands/{brandId}") { state.brandView(state.brand(pathInt("brandId"))) }
    get("commerce/brands/{brandId}/products") { products { it.brandId == pathInt("brandId") } }
    get("commerce/categories") {
        state.seed.categories.filter {
            (q("categoryLargeCode") == null || it.largeCode == q("categoryLargeCode")) &&
                (q("categoryMediumCode") == null || it.mediumCode == q("categoryMediumCode"))
        }
    }
    get("commerce/products") {
        products { (q("largeCategoryCode") == null || it.largeCode == q("largeCategoryCode")) &&
            (q("mediumCategoryCode") == null || it.mediumCode == q("mediumCategoryCode")) }
    }
    get("commerce/products/ranking") {
        val sold = state.giftBoxes.values.groupingBy { it.product.productId }.eachCount()
        state.seed.products.sortedByDescending { sold[it.productId] ?: 0 }.take(10).mapIndexed { i, p ->
            val b = state.brand(p.brandId)
            mapOf("rank" to i + 1, "productId" to p.productId, "productName" to p.productName,
                "brandLogoImageUrl" to state.asset("brand/${b.id}-logo.png"), "brandName" to b.brandNameKor)
        }
    }
    get("commerce/products/{productId}") {
        val p = state.product(pathInt("productId"))
        state.productView(p) + mapOf(
            "description" to p.description, "productOptions" to p.optionViews(), "brand" to state.brandView(state.brand(p.brandId)),
            "category" to state.categories(p), "useOption" to p.options.isNotEmpty(),
            "productImages" to listOf("REPRESENTATION" to "product/${p.productId}.png", "DETAIL" to "product/${p.productId}-detail.png")
                .mapIndexed { i, (type, path) ->
                    mapOf("imageId" to p.productId * 10 + i, "imageType" to type, "imageUrl" to state.asset(path), "orderingIndex" to i)
                },
            "minOrderQuantity" to 1, "maxOrderQuantity" to 10, "maxOrderQuantityPerPerson" to 10, "limitedQuantity" to 0,
            "isLimitedQuantity" to false, "isUnlimitedMaxOrderQuantity" to false,
            "visibleBeginAt" to state.today().minusDays(30).atStartOfDay().iso(), "giftLimitedDay" to p.giftLimitedDay)
    }
    post("commerce/orders") {
        val items = body.getAsJsonArray("products")?.map { it.asJsonObject }?.map {
            val p = state.product(it["productId"].asInt)
            val option = it["optionId"]?.takeUnless { o -> o.isJsonNull }?.asInt
            if (option != null && p.optionViews().none { o -> o["optionId"] == option }) fail("옵션을 찾을 수 없습니다.")
            Triple(p, option, it["orderCount"].asInt.takeIf { n -> n in 1..10 } ?: fail("수량을 확인해주세요."))
        } ?: emptyList()
        if (items.isEmpty()) fail("주문할 상품이 없습니다.")
        val total = items.sumOf { it.first.sellPrice * it.third }
        val prize = int("prizeUseAmount")
        val deposit = int("depositUseAmount")
        val payment = int("paymentAmount")
        if (int("totalAmount") != total || prize < 0 || deposit < 0 || payment < 0 || prize + deposit + payment != total)
            fail("결제 금액이 맞지 않습니다.", "INVALID_AMOUNT")
        if (prize > user.remainPrize) fail("상금이 부족합니다.", "NOT_ENOUGH_PRIZE")
        if (deposit > user.remainDeposit) fail("예치금이 부족합니다.", "NOT_ENOUGH_DEPOSIT")
        val id = state.nextId()
        val o = StoreOrder(id, "GIFT-$id", user.id, items, prize, deposit, payment, total, need("pgType"), need("payMethod"), state.now())
        state.storeOrders[o.key] = o
        mapOf("orderId" to id, "orderKey" to o.key,
            "orderName" to items.first().first.productName + if (items.size > 1) " 외 ${items.size - 1}건" else "",
            "orderEmail" to user.email, "orderPhone" to user.phone, "couponSaleAmount" to 0, "prizeUseAmount" to prize,
            "depositUseAmount" to deposit, "paymentAmount" to payment, "totalAmount" to total,
            "items" to items.map { it.first.productId }, "pgType" to o.pgType, "payMethod" to o.payMethod,
            "noticeUrl" to "${state.base}web/payments/notice")
    }
    post("commerce/orders/approve") {
        val o = state.storeOrders[str("orderKey")]?.takeIf { it.userId == user.id } ?: fail("주문을 찾을 수 없습니다.", "NOT_FOUND", 404)
        if (o.paidAt != null) fail("이미 결제된 주문입니다.", "ALREADY_PAID")
        if (o.paymentAmount > 0) fail("결제가 완료되지 않았습니다.", "PAYMENT_NOT_PAID")
        if (o.prizeUse > user.remainPrize || o.depositUse > user.remainDeposit) fail("잔액이 부족합니다.", "NOT_ENOUGH_BALANCE")
        val now = state.now()
        if (o.prizeUse > 0) state.prize(user, "DEDUCT", "스토어 상품 구매", o.prizeUse, o.id)
        if (o.depositUse > 0) state.deposit(user, "DEDUCT", "스토어 상품 구매", o.depositUse, o.id)
        o.paidAt = now
        o.items.forEach { (p, _, _) ->
            val id = state.nextId()
            state.giftBoxes[id] = GiftBox(id, o, p, "%04d%04d%04d".format(id % 10000, o.id % 10000, (1000..9999).random()),
                now, now.plusDays(p.giftLimitedDay.toLong()))
        }
        mapOf("orderKey" to o.key)
    }
    get("commerce/orders/{orderKey}/status") {
        val o = state.storeOrders[path("orderKey")]?.takeIf { it.userId == user.id } ?: fail("주문을 찾을 수 없습니다.", "NOT_FOUND", 404)
        mapOf("orderId" to o.id, "orderKey" to o.key, "created" to (o.paidAt != null))
    }
    get("commerce/gift-boxes") {
        val list = state.giftBoxes.values.filter { it.order.userId == user.id }.map { state.giftBoxView(it) }
            .filter { q("giftBoxStatus") == null || it["giftBoxStatus"] == q("giftBoxStatus") }.reversed()
        mapOf("content" to page(list), "totalCount" to list.size)
    }
    get("commerce/gift-boxes/{giftBoxId}") {
        val g = state.giftBoxes[pathInt("giftBoxId")]?.takeIf { it.order.userId == user.id } ?: fail("선물을 찾을 수 없습니다.", "NOT_FOUND", 404)
        val b = state.brand(g.product.brandId)
        val o = g.order
        mapOf("id" to g.id, "brandName" to b.brandNameKor, "productName" to g.product.productName,
            "description" to g.product.description, "thumbnailImageUrl" to state.asset("product/${g.product.productId}.png"),
            "discountRate" to g.product.discountRate(), "totalAmount" to o.total, "prizeUseAmount" to o.prizeUse,
            "depositUseAmount" to o.depositUse, "paymentAmount" to o.paymentAmount,
            "items" to o.items.map { (p, option, count) ->
                mapOf("orderId" to o.id, "userId" to o.userId, "sku" to "SKU-${p.productId}", "productId" to p.productId,
                    "productName" to p.productName, "brandId" to p.brandId, "brandName" to state.brand(p.brandId).brandNameKor,
                    "optionId" to (option ?: 0), "optionName" to p.optionViews().firstOrNull { it["optionId"] == option }?.get("optionName"),
                    "sellAmount" to p.sellPrice, "optionSellAmount" to 0, "orderCount" to count)
            },
            "pinCode" to g.pinCode, "giftBoxStatus" to state.giftBoxView(g)["giftBoxStatus"], "payAt" to o.paidAt!!.iso(),
            "expiredAt" to g.expiredAt.iso())
    }
}

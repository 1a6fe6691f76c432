package com.zenvitec.buzzad.benefit.core.models

/**
 * The shopping product of a CPS ad: its price, the discounted price when it is on sale (null
 * otherwise), the page where the price can be checked, if any, and its shopping category.
 */
data class Product(
    val price: Float,
    val discountedPrice: Float?,
    val priceCheckUrl: String?,
    val category: String? = null,
)

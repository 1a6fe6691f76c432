package com.zenvitec.buzzad.benefit.core.ad

/**
 * What an ad request asks for: how many ads (count; null leaves it to the server), which formats
 * (supportedTypes), whether to start over instead of continuing from the last page (refresh), and
 * the revenue types, ad categories and shopping (CPS) categories to keep (null: no filter).
 */
class AdRequestConfig private constructor(
    val count: Int?,
    val supportedTypes: List<AdType>,
    val refresh: Boolean,
    val revenueTypes: Array<String>?,
    val categories: Array<String>?,
    val cpsCategories: Array<String>?,
) {
    class Builder {
        private var count: Int? = null
        private var supportedTypes: List<AdType> = emptyList()
        private var refresh = false
        private var revenueTypes: Array<String>? = null
        private var categories: Array<String>? = null
        private var cpsCategories: Array<String>? = null

        fun count(count: Int?) = apply { this.count = count }

        fun supportedTypes(supportedTypes: List<AdType>) = apply { this.supportedTypes = supportedTypes }

        fun refresh(refresh: Boolean) = apply { this.refresh = refresh }

        fun revenueTypes(revenueTypes: Array<String>?) = apply { this.revenueTypes = revenueTypes }

        fun categories(categories: Array<String>?) = apply { this.categories = categories }

        fun cpsCategories(cpsCategories: Array<String>?) = apply { this.cpsCategories = cpsCategories }

        fun build() = AdRequestConfig(count, supportedTypes, refresh, revenueTypes, categories, cpsCategories)
    }
}

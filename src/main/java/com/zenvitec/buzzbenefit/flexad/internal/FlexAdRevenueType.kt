/*
 * Lists the revenue types with their wire strings and can render a set of them as a JSON string
 * array.
 */
package com.zenvitec.buzzbenefit.flexad.internal

internal enum class FlexAdRevenueType(val value: String) {
    CPC("cpc"),
    CPM("cpm"),
    CPA("cpa"),
    CPV("cpv");

    companion object {
        fun buildJsonString(array: Array<FlexAdRevenueType>): String {
            // For example, [CPC, CPM] gives ["cpc","cpm"], and an empty array gives [].
            return array.map { "\"${it.value}\"" }
                .joinToString(prefix = "[", postfix = "]", separator = ",")
        }
    }
}

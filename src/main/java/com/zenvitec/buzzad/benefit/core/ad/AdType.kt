package com.zenvitec.buzzad.benefit.core.ad

/**
 * The ad formats an ad request accepts (the request's "types").
 */
enum class AdType {
    NATIVE,
    NATIVE_INCENTIVE,
    NATIVE_NON_INCENTIVE,
    NATIVE_REWARDED_CONTENT,
    IMAGE,
    HTML,
    VAST,
    SDK,
    SDK_BANNER,
    SDK_BANNER_LARGE;

    companion object {
        /**
         * The types as a JSON array of their names, e.g. [NATIVE, VAST] gives ["NATIVE","VAST"].
         */
        @JvmStatic
        fun buildJsonString(vararg types: AdType): String =
            types.joinToString(prefix = "[", postfix = "]", separator = ",") { "\"${it.name}\"" }
    }
}

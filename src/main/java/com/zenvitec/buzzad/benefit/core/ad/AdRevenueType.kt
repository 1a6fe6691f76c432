package com.zenvitec.buzzad.benefit.core.ad

/**
 * How an ad pays out (the ads' "revenue_type"; value is the server's name). EXCPS is no ad's own
 * type: as a requested revenue type it means "leave CPS ads out".
 */
enum class AdRevenueType(val value: String) {
    CPM("cpm"),
    CPC("cpc"),
    CPA("cpa"),
    CPI("cpi"),
    CPE("cpe"),
    CPQ("cpq"),
    CPQLITE("cpqlite"),
    CPCQUIZ("cpcquiz"),
    CPK("cpk"),
    CPL("cpl"),
    CPINSTA("cpinsta"),
    CPYOUTUBE("cpyoutube"),
    CPYLIKE("cpylike"),
    CPTIKTOK("cptiktok"),
    CPNSTORE("cpnstore"),
    CPY("cpy"),
    CPV("cpv"),
    CPS("cps"),
    EXCPS("excps");

    companion object {
        /**
         * The type whose value is name, ignoring case; null for an unknown or null name.
         */
        @JvmStatic
        fun getAdRevenueTypeFromName(name: String?): AdRevenueType? =
            values().firstOrNull { it.value.equals(name, ignoreCase = true) }
    }
}

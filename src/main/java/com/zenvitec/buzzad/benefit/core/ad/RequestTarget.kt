/*
 * map finds a constant by exact, case-sensitive match against V3_ADS and V3_CONTENTS paths. Any
 * other string, such as "api/v3/ads/" with a trailing slash, becomes UNKNOWN.
 */
package com.zenvitec.buzzad.benefit.core.ad

enum class RequestTarget(val path: kotlin.String) {
    V3_ADS("api/v3/ads"),
    V3_CONTENTS("api/v3/contents"),
    UNKNOWN("");

    companion object {
        fun map(requestTargetResponse: kotlin.String): RequestTarget {
            return when (requestTargetResponse) {
                V3_ADS.path -> {
                    V3_ADS
                }
                V3_CONTENTS.path -> {
                    V3_CONTENTS
                }
                else -> {
                    UNKNOWN
                }
            }
        }
    }
}

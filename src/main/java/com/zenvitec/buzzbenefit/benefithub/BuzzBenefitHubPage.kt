/*
 * Gives each page name as a route path or as redirect query parameters.
 */
package com.zenvitec.buzzbenefit.benefithub

enum class BuzzBenefitHubPage(
    val pageName: String,
) {
    HISTORY("history"),
    LUCKY_BOX("lucky-box"),
    MISSION_PACK("mission-pack"),
    ;

    /**
     * LUCKY_BOX yields redirect_to=lucky-box, target=newTab.
     */
    fun toRedirectQueryParams(): Map<String, String> = mapOf("redirect_to" to pageName, "target" to "newTab")

    fun toRoutePath(): String = pageName
}

/*
 * Lists the landing kinds: a page, a deeplink, or UNKNOWN.
 */
package com.zenvitec.entrypoint.domain.model

enum class LandingType {
    PAGE,
    DEEPLINK,
    UNKNOWN,
}

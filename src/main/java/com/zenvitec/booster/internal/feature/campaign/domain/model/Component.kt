/*
 * Enumerates six component kinds, one of which is UNKNOWN.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

enum class Component {
    INFORMATION,
    STAMP,
    MAIN_IMAGE,
    SUB_IMAGE,
    NOTICE,
    UNKNOWN
}

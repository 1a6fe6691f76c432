package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

/**
 * Empty input is returned as is, since substring(1) would throw on it; "abc" gives "bc".
 */
internal fun String.removeFirstCharacter(): String =
    if (isEmpty()) this else substring(1, length)

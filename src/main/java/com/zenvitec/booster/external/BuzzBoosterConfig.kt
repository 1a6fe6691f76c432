/*
 * Holds the app key and an optional unit id, which defaults to null.
 */
package com.zenvitec.booster.external

data class BuzzBoosterConfig(
        val appKey: String,
        val unitId: String? = null
)

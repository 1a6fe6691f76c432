/*
 * Names the string key for the marketing opt-in profile event value.
 */
package com.zenvitec.booster.internal.feature.user.domain

internal enum class SetUserProfileEventValuesKey(val key: String) {

    OPT_IN_MARKETING("opt_in_marketing")
}

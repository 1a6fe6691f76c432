/*
 * Carries an error's code, message, blocked flag and two source names as immutable values.
 */
package com.zenrovel.adcash.platform.provider.basement

data class AdsviserError(
    val code: Int,
    val message: String,
    val isBlocked: Boolean,
    val adsviserName: String,
    val networkUnitName: String
)

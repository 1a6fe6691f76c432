/*
 * Holds an app's id, secret and age-verifier flag together.
 */
package com.zenrovel.adcash

data class AppKeySetting(
    val appId: String,
    val appSecret: String,
    val ageVerifier: Boolean,
)

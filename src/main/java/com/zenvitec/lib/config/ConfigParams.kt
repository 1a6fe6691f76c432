/*
 * Holds the values a config request is keyed by; the nested Builder takes the app id and base URL
 * up front and the rest through chained setters.
 */
package com.zenvitec.lib.config

/** Who asks for the configs (app, unit, user's ad id, SDK, auth token), written from its callers. */
data class ConfigParams(
    val appId: String,
    val baseUrl: String,
    val unitId: String,
    val ifa: String?,
    val sdkName: String?,
    val sdkVersion: String?,
    val sdkVersionCode: Int,
    val authToken: String?,
) {
    class Builder(private val appId: String, private val baseUrl: String) {
        /**
         * unitId is lateinit with no default, so build throws UninitializedPropertyAccessException
         * unless unitId was called first.
         */
        private lateinit var unitId: String
        private var ifa: String? = null
        private var sdkName: String? = null
        private var sdkVersion: String? = null
        /**
         * Stays 0 when sdkVersionCode is never called.
         */
        private var sdkVersionCode: Int = 0
        private var authToken: String? = null

        /**
         * The unit id arrives as a Long and is kept as its decimal string; for example, 42L
         * becomes "42".
         */
        fun unitId(unitId: Long) = apply { this.unitId = unitId.toString() }

        fun ifa(ifa: String?) = apply { this.ifa = ifa }

        fun sdkName(sdkName: String?) = apply { this.sdkName = sdkName }

        fun sdkVersion(sdkVersion: String?) = apply { this.sdkVersion = sdkVersion }

        fun sdkVersionCode(sdkVersionCode: Int) = apply { this.sdkVersionCode = sdkVersionCode }

        fun authToken(authToken: String?) = apply { this.authToken = authToken }

        fun build() = ConfigParams(appId, baseUrl, unitId, ifa, sdkName, sdkVersion, sdkVersionCode, authToken)
    }
}

/*
 * Holds the settings for the point modules, with appId required and every other field optional,
 * built directly or through the chained Builder; authToken is the one mutable field.
 */
package com.zenvitec.lib.point

data class PointParams(
    val appId: String,
    val unitId: Long? = null,
    val ifa: String? = null,
    val sdkVersion: String? = null,
    val sdkVersionCode: Int = 0,
    val sdkName: String? = null,
    var authToken: String? = null,
) {
    /**
     * Each setter stores its value and returns this builder for chaining, and build copies all
     * fields into a new PointParams. As a data class, its equality and hashCode compare only
     * appId, since the other fields sit outside the primary constructor.
     */
    data class Builder(val appId: String) {
        private var unitId: Long? = null
        private var ifa: String? = null
        private var sdkVersion: String? = null
        private var sdkVersionCode: Int = 0
        private var sdkName: String? = null
        private var authToken: String? = null

        fun unitId(unitId: Long?) = apply { this.unitId = unitId }
        fun ifa(ifa: String?) = apply { this.ifa = ifa }
        fun sdkVersion(sdkVersion: String?) = apply { this.sdkVersion = sdkVersion }
        fun sdkVersionCode(sdkVersionCode: Int) = apply { this.sdkVersionCode = sdkVersionCode }
        fun sdkName(sdkName: String?) = apply { this.sdkName = sdkName }
        fun authToken(authToken: String?) = apply { this.authToken = authToken }

        fun build(): PointParams = PointParams(
            appId = appId,
            unitId = unitId,
            ifa = ifa,
            sdkVersion = sdkVersion,
            sdkVersionCode = sdkVersionCode,
            sdkName = sdkName,
            authToken = authToken
        )
    }
}

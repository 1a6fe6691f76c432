/*
 * Holds an advertising id and its limit-tracking flag; isValid rejects an empty id and the two
 * fixed sentinel ids.
 */
package com.zenrovel.adcash.platform.library.adid

data class AndroidAdvertiseInfo(val id: String, val isLimitAdTrackingEnabled: Boolean) {

    val isValid: Boolean
        get() {
            return (this.id.isNotEmpty() && this.id != "0" && this.id != "00000000-0000-0000-0000-000000000000")
        }
}

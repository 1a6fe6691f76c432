package com.zenvitec.buzzad.benefit.privacy.data.source

/**
 * The acceptance kept on the device.
 */
interface PrivacyPolicyDataSource {
    fun isAccepted(): Boolean

    fun clear()
}

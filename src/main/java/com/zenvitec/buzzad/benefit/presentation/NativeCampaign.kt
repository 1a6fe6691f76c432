package com.zenvitec.buzzad.benefit.presentation

/**
 * A campaign a native view shows (an ad), with what its views learn of it on this device kept as
 * extras under a key (e.g. its video's status).
 */
interface NativeCampaign {
    val id: Int
    val unitId: String
    val isParticipated: Boolean
    val clickBeacons: Collection<String>

    fun hasExtra(key: String): Boolean

    fun getExtra(key: String): Any?

    fun setExtra(key: String, value: Any)
}

/*
 * Holds three nullable string settings, each read by Gson from the JSON key with the same name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Properties(
    @field:SerializedName("starjelly_switch_heartjelly") val starjelly_switch_heartjelly: String?,
    @field:SerializedName("userate_starjelly") val userate_starjelly: String?,
    @field:SerializedName("auto_change_heartjelly") val auto_change_heartjelly: String?,
)

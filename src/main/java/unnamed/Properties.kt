package unnamed

/**
 * Every field is nullable, so a key absent from the JSON leaves null.
 */
data class Properties(
    @field:JsonKey("starjelly_switch_heartjelly") val starjelly_switch_heartjelly: String?,
    @field:JsonKey("userate_starjelly") val userate_starjelly: String?,
    @field:JsonKey("auto_change_heartjelly") val auto_change_heartjelly: String?,
)

/*
 * Holds the like state, like count, and star and group names and codes for one item, each mapped
 * by Gson to its snake_case JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonKey

data class LikeStarProperties(
    @field:JsonKey("like_state") val like_state: String?,
    @field:JsonKey("like_count") val like_count: Int?,
    @field:JsonKey("star_name") val star_name: String?,
    @field:JsonKey("star_cd") val star_cd: Int?,
    @field:JsonKey("group_name") val group_name: String?,
    @field:JsonKey("group_cd") val group_cd: String?
) {
    /**
     * Builds the text by hand under the label Properties, and any null field prints as the word
     * null.
     */
    override fun toString(): String {
        return "Properties(like_state=" + like_state + ", like_count=" + like_count +
            ", star_name=" + star_name + ", star_cd=" + star_cd +
            ", group_name=" + group_name + ", group_cd=" + group_cd + ")"
    }
}

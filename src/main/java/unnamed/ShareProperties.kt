/*
 * Gson-mapped share metadata. Each property is a nullable string filled from the snake_case JSON
 * key named in its annotation, so a missing key leaves it null.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonName

data class ShareProperties(

    @JsonName("share_type")
    val share_type: String?,

    @JsonName("contents_cd")
    val contents_cd: String?,

    @JsonName("contents_title")
    val contents_title: String?,

    @JsonName("star_name")
    val star_name: String?,

    @JsonName("star_cd")
    val star_cd: String?,

    @JsonName("group_name")
    val group_name: String?,

    @JsonName("group_cd")
    val group_cd: String?
) {
    /**
     * The output is labelled Properties, not ShareProperties, and absent fields print as null.
     */
    override fun toString(): String =
        "Properties(share_type=$share_type, contents_cd=$contents_cd, contents_title=$contents_title, " +
            "star_name=$star_name, star_cd=$star_cd, group_name=$group_name, group_cd=$group_cd)"
}

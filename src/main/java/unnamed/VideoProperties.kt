/*
 * Nullable video like, star and group data plus a title; the Json annotations bind each field to a
 * JSON key, and the key title fills video_title.
 */
package unnamed

data class Properties(
    @field:Json("like_state")
    val like_state: String?,
    @field:Json("like_count")
    val like_count: Int?,
    @field:Json("star_name")
    val star_name: String?,
    @field:Json("star_cd")
    val star_cd: Int?,
    @field:Json("group_name")
    val group_name: String?,
    @field:Json("group_cd")
    val group_cd: String?,
    @field:Json("title")
    val video_title: String?
)

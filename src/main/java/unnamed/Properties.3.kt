package unnamed

/**
 * Every field is nullable, so readers must handle any value being absent. The codes are mixed:
 * star_cd is an Int, but group_cd and site_cd are Strings.
 */
data class Properties(
    @dhe("star_name")
    val star_name: String?,
    @dhe("star_cd")
    val star_cd: Int?,
    @dhe("group_name")
    val group_name: String?,
    @dhe("group_cd")
    val group_cd: String?,
    @dhe("candidate_name")
    val candidate_name: String?,
    @dhe("candidate_desc")
    val candidate_desc: String?,
    @dhe("candidate_seq")
    val candidate_seq: Int?,
    @dhe("site_cd")
    val site_cd: String?,
    @dhe("vote_title")
    val vote_title: String?,
    @dhe("vote_seq")
    val vote_seq: Int?,
    @dhe("vote_detail_title")
    val vote_detail_title: String?,
    @dhe("vote_detail_seq")
    val vote_detail_seq: Int?,
    @dhe("vote_type")
    val vote_type: String?,
    @dhe("candidate_order")
    val candidate_order: Int?
)

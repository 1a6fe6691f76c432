package unnamed

/**
 * Every field is nullable, so callers must handle null for any of them.
 */
data class RankVoteProperties(
    @dhe("rank_vote_type")
    val rank_vote_type: String?,
    @dhe("rank_vote_title")
    val rank_vote_title: String?,
    @dhe("rank_vote_seq")
    val rank_vote_seq: String?,
    @dhe("group_name")
    val group_name: String?,
    @dhe("group_cd")
    val group_cd: String?,
    @dhe("star_name")
    val star_name: String?,
    @dhe("star_cd")
    val star_cd: String?,
    @dhe("use_votes")
    val use_votes: Int?,
    @dhe("have_heartjelly")
    val have_heartjelly: Int?,
    @dhe("use_heartjelly")
    val use_heartjelly: Int?,
    @dhe("userate_heartjelly")
    val userate_heartjelly: Int?,
    @dhe("rank_vote_rank")
    val rank_vote_rank: Int?
) {
    /**
     * The label reads "Properties", not the class name that a generated data class toString would
     * show.
     */
    override fun toString(): String =
        "Properties(rank_vote_type=$rank_vote_type, rank_vote_title=$rank_vote_title, " +
            "rank_vote_seq=$rank_vote_seq, group_name=$group_name, group_cd=$group_cd, " +
            "star_name=$star_name, star_cd=$star_cd, use_votes=$use_votes, " +
            "have_heartjelly=$have_heartjelly, use_heartjelly=$use_heartjelly, " +
            "userate_heartjelly=$userate_heartjelly, rank_vote_rank=$rank_vote_rank)"
}

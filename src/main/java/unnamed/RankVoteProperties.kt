/*
 * Holds one rank-vote record that Gson maps from JSON. Each field is bound to its snake_case key
 * through @SerializedName. Every field is nullable, so any of them may be null after parsing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RankVoteProperties(
    @SerializedName("rank_vote_type")
    val rank_vote_type: String?,
    @SerializedName("rank_vote_title")
    val rank_vote_title: String?,
    @SerializedName("rank_vote_seq")
    val rank_vote_seq: String?,
    @SerializedName("group_name")
    val group_name: String?,
    @SerializedName("group_cd")
    val group_cd: String?,
    @SerializedName("star_name")
    val star_name: String?,
    @SerializedName("star_cd")
    val star_cd: String?,
    @SerializedName("use_votes")
    val use_votes: Int?,
    @SerializedName("have_heartjelly")
    val have_heartjelly: Int?,
    @SerializedName("use_heartjelly")
    val use_heartjelly: Int?,
    @SerializedName("userate_heartjelly")
    val userate_heartjelly: Int?,
    @SerializedName("rank_vote_rank")
    val rank_vote_rank: Int?
) {
    /**
     * Replaces the data-class default so the text starts with Properties instead of the class
     * name. It lists all twelve fields in constructor order.
     */
    override fun toString(): String =
        "Properties(rank_vote_type=$rank_vote_type, rank_vote_title=$rank_vote_title, " +
            "rank_vote_seq=$rank_vote_seq, group_name=$group_name, group_cd=$group_cd, " +
            "star_name=$star_name, star_cd=$star_cd, use_votes=$use_votes, " +
            "have_heartjelly=$have_heartjelly, use_heartjelly=$use_heartjelly, " +
            "userate_heartjelly=$userate_heartjelly, rank_vote_rank=$rank_vote_rank)"
}

/*
 * Holds one vote candidate's record as Gson reads it from JSON. Each snake_case key maps through
 * SerializedName, imported as JsonKey, onto the field of the same name. All properties are
 * nullable, so a key absent from the payload leaves that field null. Names, codes and sequence
 * numbers are strings, while the vote and jelly counts and the rates are Int.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonKey

data class EventVoteCandidate(
    @field:JsonKey("event_vote_title") val event_vote_title: String?,
    @field:JsonKey("event_vote_seq") val event_vote_seq: String?,
    @field:JsonKey("group_name") val group_name: String?,
    @field:JsonKey("group_cd") val group_cd: String?,
    @field:JsonKey("star_name") val star_name: String?,
    @field:JsonKey("star_cd") val star_cd: String?,
    @field:JsonKey("candidate_name") val candidate_name: String?,
    @field:JsonKey("candidate_desc") val candidate_desc: String?,
    @field:JsonKey("candidate_seq") val candidate_seq: String?,
    @field:JsonKey("use_votes") val use_votes:Int?,
    @field:JsonKey("have_starjelly") val have_starjelly:Int?,
    @field:JsonKey("have_heartjelly") val have_heartjelly:Int?,
    @field:JsonKey("use_starjelly") val use_starjelly:Int?,
    @field:JsonKey("use_heartjelly") val use_heartjelly:Int?,
    @field:JsonKey("remain_votes") val remain_votes:Int?,
    @field:JsonKey("userate_starjelly") val userate_starjelly:Int?,
    @field:JsonKey("userate_heartjelly") val userate_heartjelly:Int?,
    @field:JsonKey("rank_vote_rank") val rank_vote_rank:Int?
) {
    // Text form is labelled "Properties" rather than the class name.
    override fun toString(): String =
        "Properties(event_vote_title=$event_vote_title, event_vote_seq=$event_vote_seq, group_name=$group_name" +
            ", group_cd=$group_cd, star_name=$star_name, star_cd=$star_cd, candidate_name=$candidate_name" +
            ", candidate_desc=$candidate_desc, candidate_seq=$candidate_seq, use_votes=$use_votes" +
            ", have_starjelly=$have_starjelly, have_heartjelly=$have_heartjelly, use_starjelly=$use_starjelly" +
            ", use_heartjelly=$use_heartjelly, remain_votes=$remain_votes, userate_starjelly=$userate_starjelly" +
            ", userate_heartjelly=$userate_heartjelly, rank_vote_rank=$rank_vote_rank)"
}

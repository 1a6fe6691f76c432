/*
 * Holds one ranking-vote entry as a Parcelable so it can travel between Android components: vote,
 * group, star and target strings plus three counts. The Parcel constructor and writeToParcel must
 * keep the same order, which is ten strings followed by myHeartJelly, rank and useVotes.
 */
package inc.selsaren.passicon.models

import android.os.Parcel
import android.os.Parcelable

data class SelsarenRankingVoteInfo (
    val voteType:String?
    , val voteSeq: String?
    , val voteDetailSeq: String?
    , val voteSubject: String?
    , val groupCd: String?
    , val groupNm: String?
    , val starCd: String?
    , val starNm: String?
    , val target: String?
    , val targetDesc: String?
    , val myHeartJelly: Int
    , val rank: Int
    , var useVotes: Int): Parcelable{
    /**
     * Reads the fields in exactly the writeToParcel order; any mismatch would shift every later
     * value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voteType)
        parcel.writeString(voteSeq)
        parcel.writeString(voteDetailSeq)
        parcel.writeString(voteSubject)
        parcel.writeString(groupCd)
        parcel.writeString(groupNm)
        parcel.writeString(starCd)
        parcel.writeString(starNm)
        parcel.writeString(target)
        parcel.writeString(targetDesc)
        parcel.writeInt(myHeartJelly)
        parcel.writeInt(rank)
        // useVotes is the only var, so its current value is what gets written, including any
        // change made after construction.
        parcel.writeInt(useVotes)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR: Parcelable.Creator<SelsarenRankingVoteInfo>{

        override fun createFromParcel(parcel: Parcel): SelsarenRankingVoteInfo {
            return SelsarenRankingVoteInfo(parcel)
        }
        override fun newArray(size: Int): Array<SelsarenRankingVoteInfo?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Carries the data a vote certificate is built from and implements Parcelable by hand, so it can
 * travel in a fragment argument Bundle. writeToParcel and CREATOR.createFromParcel must handle the
 * ten fields in the same order. The nullable strings may be null, while the other strings are
 * force-unwrapped on read.
 */
package inc.selsaren.passicon.ui.main.vote

import android.os.Parcel
import android.os.Parcelable

/**
 * 투표증명서 생성을 위한 필수 데이터
 */
data class VoteCertificateItem(
    val nickname: String,           // 투표한 독자
    val voteTitle: String,          // 투표명:
    val imgUrl: String?,               // 후보 이미지
    val name: String,               // 후보명
    val desc: String?,              // 후보 설명
    val rating: Int,                // 독자 등급
    val votes: Int,                 // 이 후보에 투표한 톡톡 수
    val jellies: Int,               // 이 후보에 투표한 젤리 수 ( 1개라도 있으면 보여줌 )
    val lastVoteDate: String,     // 마지막 투표: 날짜
    val color: String?              // 후보 색상
) : Parcelable {

    /**
     * This field order is the parcel format, so adding, removing or reordering a field needs the
     * same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(voteTitle)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeInt(rating)
        parcel.writeInt(votes)
        parcel.writeInt(jellies)
        parcel.writeString(lastVoteDate)
        parcel.writeString(color)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoteCertificateItem> {
            // Reads the fields back in write order. Each !! read throws if a non-null field
            // arrives as null, for example from a parcel written with a different field layout.
            override fun createFromParcel(parcel: Parcel): VoteCertificateItem {
                return VoteCertificateItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VoteCertificateItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

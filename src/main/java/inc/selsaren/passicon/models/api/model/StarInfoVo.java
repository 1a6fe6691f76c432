/*
 * Holds one record that Gson fills from JSON keys such as star_cd and fan_cnt, and passes it
 * between Android components either by Java serialization or as a Parcelable. The Parcel
 * constructor and writeToParcel read and write the fields in one fixed order. Parcel data has no
 * field names, only positions, so the two methods must change together. Adding, dropping or
 * reordering a field on one side shifts every later read and corrupts the rest of the object.
 */
package inc.selsaren.passicon.models.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StarInfoVo implements Serializable, Parcelable {

    @SerializedName("star_nm")
    public String starNm;

    @SerializedName("grp_nm")
    public String grpNm;

    @SerializedName("com_nm")
    public String comNm;

    @SerializedName("com_cd")
    public String comCd;

    @SerializedName("star_cd")
    public String starCd;

    @SerializedName("grp_cd")
    public String grpCd;

    @SerializedName("my_star_yn")
    public String myStarYn;

    @SerializedName("fan_cnt")
    public int fanCnt;

    @SerializedName("vote_cnt")
    public int voteCnt;

    @SerializedName("board_cnt")
    public int boardCnt;

    @SerializedName("user_file_path_cdn")
    public String userFilePathCdn;

    @SerializedName("user_file_thum_path_cdn")
    public String userFileThumPathCdn;

    /**
     * rank is a boxed Integer, so it stays null when the key is missing, and the parcel code keeps
     * that null apart from zero.
     */
    @SerializedName("rank")
    public Integer rank;

    @SerializedName("genre")
    public int genre;

    @SerializedName("star_description")
    public String starDescription;

    @SerializedName("is_mystar_owner")
    public boolean isMystarOwner;

    @SerializedName("has_write_perm")
    public boolean hasWritePerm;

    /**
     * Reads the values in exactly the sequence writeToParcel writes them; each read takes the next
     * slot, whatever field it was written from.
     */
    public StarInfoVo(Parcel in) {
        starNm = in.readString();
        grpNm = in.readString();
        comNm = in.readString();
        comCd = in.readString();
        starCd = in.readString();
        grpCd = in.readString();
        myStarYn = in.readString();
        fanCnt = in.readInt();
        voteCnt = in.readInt();
        boardCnt = in.readInt();
        userFilePathCdn = in.readString();
        userFileThumPathCdn = in.readString();
        // A flag byte tells whether an int follows: 0 means rank was null and nothing else was
        // stored, and any other value means the next int is the rank. For example, rank 5 is
        // written as byte 1 then int 5 and reads back as 5, while a null rank is the single byte 0
        // and reads back as null.
        if (in.readByte() == 0) {
            rank = null;
        } else {
            rank = in.readInt();
        }
        genre = in.readInt();
        starDescription = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isMystarOwner = in.readByte() != 0;
        hasWritePerm = in.readByte() != 0;
    }

    /**
     * The Android framework finds this static CREATOR field by name when it rebuilds instances
     * from a Parcel.
     */
    public static final Creator<StarInfoVo> CREATOR = new Creator<StarInfoVo>() {
        @Override
        public StarInfoVo createFromParcel(Parcel in) {
            return new StarInfoVo(in);
        }

        @Override
        public StarInfoVo[] newArray(int size) {
            return new StarInfoVo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(starNm);
        dest.writeString(grpNm);
        dest.writeString(comNm);
        dest.writeString(comCd);
        dest.writeString(starCd);
        dest.writeString(grpCd);
        dest.writeString(myStarYn);
        dest.writeInt(fanCnt);
        dest.writeInt(voteCnt);
        dest.writeInt(boardCnt);
        dest.writeString(userFilePathCdn);
        dest.writeString(userFileThumPathCdn);
        // Writes the same null flag that the constructor checks, so a null rank survives the round
        // trip.
        if (rank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rank);
        }
        dest.writeInt(genre);
        dest.writeString(starDescription);
        dest.writeByte((byte) (isMystarOwner ? 1 : 0));
        dest.writeByte((byte) (hasWritePerm ? 1 : 0));
    }

}

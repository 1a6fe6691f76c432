/*
 * Carries vote fields between Android components as a Parcelable. writeToParcel writes ten values
 * in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package inc.selsaren.passicon.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BoardVoteData implements Parcelable {
    public static final String KEY = "key_boardvotedata";
    public static final int CODE = 724;
    public String seq;
    public String grp_cd;
    public String star_cd;
    public String message;
    public String callback;
    public String index;
    public int point;
    public String target;
    public String targetDesc;
    public String voteCount;

    /**
     * Each read must match writeToParcel field for field. The int point sits between index and
     * target, so reordering either side would shift every later value.
     */
    public BoardVoteData(Parcel in) {
        seq = in.readString();
        grp_cd = in.readString();
        star_cd = in.readString();
        message = in.readString();
        callback = in.readString();
        index = in.readString();
        point = in.readInt();
        target = in.readString();
        targetDesc = in.readString();
        voteCount = in.readString();
    }

    /**
     * point and voteCount are not set here, so point stays 0 and voteCount stays null until
     * assigned.
     */
    public BoardVoteData(String seq, String grp_cd, String star_cd, String message, String callback, String index, String target, String targetDesc){
        this.seq = seq;
        this.grp_cd = grp_cd;
        this.star_cd = star_cd;
        this.message = message;
        this.callback = callback;
        this.index = index;
        this.target = target;
        this.targetDesc = targetDesc;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seq);
        dest.writeString(grp_cd);
        dest.writeString(star_cd);
        dest.writeString(message);
        dest.writeString(callback);
        dest.writeString(index);
        dest.writeInt(point);
        dest.writeString(target);
        dest.writeString(targetDesc);
        dest.writeString(voteCount);
    }

    /**
     * Android finds this public static field by the name CREATOR and uses it to rebuild single
     * instances and arrays when reading a Parcel.
     */
    public static final Creator<BoardVoteData> CREATOR = new Creator<BoardVoteData>() {
        @Override
        public BoardVoteData createFromParcel(Parcel in) {
            return new BoardVoteData(in);
        }

        @Override
        public BoardVoteData[] newArray(int size) {
            return new BoardVoteData[size];
        }
    };
}

/*
 * Holds one term agreement entry, built either by the four-argument constructor or by Gson from
 * the terms_seq, group_code, comm_code and agree_yn keys. It also passes between Android
 * components as a Parcelable: the Parcel constructor reads the four Strings in the same order that
 * writeToParcel writes them.
 */
package inc.selsaren.passicon.models.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TermsAgreeInfo implements Parcelable {

    //약관 키
    @SerializedName("terms_seq")
    public String termsSeq;

    @SerializedName("group_code")
    public String groupCode;

    @SerializedName("comm_code")
    public String commCd;

    @SerializedName("agree_yn")
    public String agreeYn;

    public TermsAgreeInfo(String termsSeq, String groupCode, String commCd, String agreeYn) {
        this.termsSeq = termsSeq;
        this.groupCode = groupCode;
        this.commCd = commCd;
        this.agreeYn = agreeYn;
    }

    /**
     * Reads by position, so this order must match writeToParcel exactly or the values land in the
     * wrong fields.
     */
    public TermsAgreeInfo(Parcel in) {
        termsSeq = in.readString();
        groupCode = in.readString();
        commCd = in.readString();
        agreeYn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(termsSeq);
        dest.writeString(groupCode);
        dest.writeString(commCd);
        dest.writeString(agreeYn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor, and newArray gives an array of nulls of
     * the requested size.
     */
    public static final Creator<TermsAgreeInfo> CREATOR = new Creator<TermsAgreeInfo>() {
        @Override
        public TermsAgreeInfo createFromParcel(Parcel in) {
            return new TermsAgreeInfo(in);
        }

        @Override
        public TermsAgreeInfo[] newArray(int size) {
            return new TermsAgreeInfo[size];
        }
    };

}

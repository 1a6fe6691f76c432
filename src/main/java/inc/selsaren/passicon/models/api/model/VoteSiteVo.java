/*
 * Holds one site record filled by Gson and passed between Android components either by Java
 * serialization, which keeps every field, or as a Parcelable. After a Parcel round trip, siteSeq
 * reads 0 and voteBroadcastYn, chartYn, talkYn, imageYn and videoYn read null. Code that needs
 * those fields must get the object through the Serializable path.
 */
package inc.selsaren.passicon.models.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VoteSiteVo implements Serializable, Parcelable {

    @SerializedName("site_seq")
    public int siteSeq;

    @SerializedName("site_key")
    public String siteKey;

    @SerializedName("site_cd")
    public String siteCd;

    @SerializedName("site_name")
    public String siteName;

    @SerializedName("site_image_path")
    public String siteImagePath;

    @SerializedName("vote_broadcast_yn") // 생방여부: Y/N
    public String voteBroadcastYn;


    @SerializedName("chart_yn")
    public String chartYn; // 차트사이트여부
    @SerializedName("talk_yn")
    public String talkYn; // 톡여부
    @SerializedName("image_yn")
    public String imageYn; // 매거진사이트여부
    @SerializedName("video_yn")
    public String videoYn; // 뮤직비디오사이트여부

    // Only site code, key, name and image path are parceled.
    public VoteSiteVo(Parcel in) {
        // The order here is siteCd, siteKey, siteName, siteImagePath, not the order the fields are
        // declared in; it must match writeToParcel exactly.
        siteCd = in.readString();
        siteKey = in.readString();
        siteName = in.readString();
        siteImagePath = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor, so only the four parceled fields come
     * back filled.
     */
    public static final Creator<VoteSiteVo> CREATOR = new Creator<VoteSiteVo>() {
        @Override
        public VoteSiteVo createFromParcel(Parcel in) {
            return new VoteSiteVo(in);
        }

        @Override
        public VoteSiteVo[] newArray(int size) {
            return new VoteSiteVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes the same four Strings in the same order that the constructor reads them.
        dest.writeString(siteCd);
        dest.writeString(siteKey);
        dest.writeString(siteName);
        dest.writeString(siteImagePath);
    }
}

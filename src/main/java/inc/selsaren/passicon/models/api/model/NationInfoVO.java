/*
 * A country entry with localized and English names, its code, phone prefix, usage flag, image path
 * and timestamps.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

public class NationInfoVO {

    @SerializedName("nation_name")
    public String nationName;

    @SerializedName("nation_name_eng")
    public String nationNameEng;

    @SerializedName("nation_code")
    public String nationCode;

    @SerializedName("used_yn")
    public String usedYn;

    @SerializedName("phone_country_code")
    public String phoneCountryCode;

    /**
     * seq, reg_dt and upd_dt are primitives, so a missing key reads as 0.
     */
    @SerializedName("seq")
    public int seq;

    @SerializedName("reg_dt")
    public long reg_dt;

    @SerializedName("upd_dt")
    public long upd_dt;

    @SerializedName("img_path")
    public String imgPath;
}

/*
 * Request to update the profile background, carrying the nickname, the image type and the stored
 * file's path, original and saved names, size and extension, beside the ReqAuth fields.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

public class ProfileBackgroundReq extends ReqAuth {
    @SerializedName("nick_name")
    public String nickName;
    @SerializedName("img_type")
    public String imgType;

    @SerializedName("profile_bg_path")
    public String profileBgPath;

    @SerializedName("profile_bg_org_nm")
    public String profileBgOrgNm;
    @SerializedName("profile_bg_save_nm")
    public String profileBgSaveNm;
    /**
     * Size is sent as a string, not a number.
     */
    @SerializedName("profile_bg_file_size")
    public String profileBgFileSize;
    @SerializedName("profile_bg_file_ext")
    public String profileBgFileExt;
}

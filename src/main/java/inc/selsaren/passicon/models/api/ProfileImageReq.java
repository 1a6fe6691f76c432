/*
 * Request to update the profile picture, with the same shape as the background request but with
 * profile_pic_ keys, plus the ReqAuth fields.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

public class ProfileImageReq extends ReqAuth {
    @SerializedName("nick_name")
    public String nickName;
    @SerializedName("img_type")
    public String imgType;

    @SerializedName("profile_pic_path")
    public String profilePicPath;

    @SerializedName("profile_pic_org_nm")
    public String profilePicOrgNm;
    @SerializedName("profile_pic_save_nm")
    public String profilePicSaveNm;
    /**
     * Size is sent as a string, not a number.
     */
    @SerializedName("profile_pic_file_size")
    public String profilePicFileSize;
    @SerializedName("profile_pic_file_ext")
    public String profilePicFileExt;
}

package inc.selsaren.passicon.models.api;

import unnamed.dhe;

/**
 * Mirrors ProfileBackgroundReq, using profile_pic_ names. File size and extension are sent as
 * Strings.
 */
public class ProfileImageReq extends ReqAuth {
    @dhe("nick_name")
    public String nickName;
    @dhe("img_type")
    public String imgType;

    @dhe("profile_pic_path")
    public String profilePicPath;

    @dhe("profile_pic_org_nm")
    public String profilePicOrgNm;
    @dhe("profile_pic_save_nm")
    public String profilePicSaveNm;
    @dhe("profile_pic_file_size")
    public String profilePicFileSize;
    @dhe("profile_pic_file_ext")
    public String profilePicFileExt;
}

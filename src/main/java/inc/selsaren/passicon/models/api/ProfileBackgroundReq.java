package inc.selsaren.passicon.models.api;

import unnamed.dhe;

/**
 * Mirrors ProfileImageReq field for field, with profile_bg_ names in place of profile_pic_.
 */
public class ProfileBackgroundReq extends ReqAuth {
    @dhe("nick_name")
    public String nickName;
    @dhe("img_type")
    public String imgType;

    @dhe("profile_bg_path")
    public String profileBgPath;

    @dhe("profile_bg_org_nm")
    public String profileBgOrgNm;
    @dhe("profile_bg_save_nm")
    public String profileBgSaveNm;
    @dhe("profile_bg_file_size")
    public String profileBgFileSize;
    @dhe("profile_bg_file_ext")
    public String profileBgFileExt;
}

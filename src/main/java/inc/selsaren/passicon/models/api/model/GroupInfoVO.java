/*
 * A group record filled by Gson from grp_* and com_* keys, holding both an original and a
 * thumbnail image path. toString prints all six fields.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * @class public class GroupInfoVO
 * @brief
 *      그룹 정보
 */
public class GroupInfoVO {

    /**
     * An explicit no-arg constructor, which Gson can call to create each instance before it sets
     * the fields.
     */
    public GroupInfoVO() {};

    /**
     * 그룹 코드
     */
    @SerializedName("grp_cd")
    public String grpCd;

    /**
     * 그룹 이름
     */
    @SerializedName("grp_nm")
    public String grpNm;

    /**
     * 회사 코드
     */
    @SerializedName("com_cd")
    public String comCd;

    /**
     * 회사 이름
     */
    @SerializedName("com_nm")
    public  String comNm;

    /**
     * 이미지 경로 - 원본
     */
    @SerializedName("grp_img_full_path")
    public  String grpImageFullPath;

    /**
     * 이미지 경로 - 썸네일
     */
    @SerializedName("grp_thum_img_full_path")
    public  String grpThumbImageFullPath;

    /**
     * Builds a single line in declaration order; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "GroupInfoVO{" +
                "grpCd='" + grpCd + '\'' +
                ", grpNm='" + grpNm + '\'' +
                ", comCd='" + comCd + '\'' +
                ", comNm='" + comNm + '\'' +
                ", grpImageFullPath='" + grpImageFullPath + '\'' +
                ", grpThumbImageFullPath='" + grpThumbImageFullPath + '\'' +
                '}';
    }
}

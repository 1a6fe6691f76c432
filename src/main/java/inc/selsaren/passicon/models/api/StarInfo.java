/*
 * Client-side star model built from a detail response entry, with a combined key used for equality
 * and flags for selection. The static converter maps a whole list, and equals compares only that
 * combined key.
 */
package inc.selsaren.passicon.models.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StarInfo implements Serializable {
    public String grpCd;// 그룹코드
    public String starCd;// 스타코드
    public String comCd;// 회사코드
    /**
     * usedYn, choiceType and isSelected are not set by the constructor; they stay null or false
     * until set.
     */
    public String usedYn;

    public String starNm;// 이름
    public String grpNm;// 그룹명
    public String comNm;// 회사명
    public String regDt;// 등록일시

    public String choiceType;// 스타 선택여부
    public String mixCode;// 그룹코드와 스타코드를 묶은값

    public boolean isSelected;// 선택상태값

    public String imageCdn;

    /**
     * Copies codes, names and date; the image comes from the CDN path, and mixCode is built last
     * from grpCd and starCd.
     */
    public StarInfo(GroupStarInfoDetailRes.Star response) {
        this.grpCd = response.grpCd;
        this.starCd = response.starCd;
        this.comCd = response.comCd;

        this.starNm = response.starNm;
        this.grpNm = response.grpNm;
        this.comNm = response.comNm;
        this.regDt = response.regDt;

        imageCdn = response.userFilePathCdn;

        // Codes "G1" and "S1" give "G1 / S1"; a null code prints as "null".
        mixCode = grpCd + " / " + starCd;
    }

    public String getName() {
        return starNm;
    }

    /**
     * Keeps input order; a null list throws NullPointerException in the loop.
     */
    public static ArrayList<StarInfo> convertGroupStarInfoDetailList(List<GroupStarInfoDetailRes.Star> responseList) {
        ArrayList<StarInfo> starInfoList = new ArrayList<>();
        for (GroupStarInfoDetailRes.Star starInfo : responseList) {
            starInfoList.add(new StarInfo(starInfo));
        }
        return starInfoList;
    }

    @Override
    public boolean equals(Object o) {
        // The same object is equal even when mixCode is null.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StarInfo starInfo = (StarInfo) o;
        // Two distinct objects with null mixCode are not equal; other fields are ignored.
        return mixCode != null && mixCode.equals(starInfo.mixCode);
    }

    @Override
    public String toString() {
        return "StarInfo{" +
                "grpCd='" + grpCd + '\'' +
                ", starCd='" + starCd + '\'' +
                ", comCd='" + comCd + '\'' +
                ", usedYn='" + usedYn + '\'' +
                ", starNm='" + starNm + '\'' +
                ", grpNm='" + grpNm + '\'' +
                ", comNm='" + comNm + '\'' +
                ", regDt='" + regDt + '\'' +
                ", choiceType='" + choiceType + '\'' +
                ", mixCode='" + mixCode + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}

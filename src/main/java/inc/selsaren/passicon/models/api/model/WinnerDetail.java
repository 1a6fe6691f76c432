/*
 * Gson model for the profile found under winner_info in VoteWinnerVO: text fields, four lists of
 * Strings and two boxed Integers. Every field is a reference type, so each is null when its key is
 * absent, and the lists are then null rather than empty.
 */
package inc.selsaren.passicon.models.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WinnerDetail {
    @SerializedName("name")
    public String name; // 이름

    @SerializedName("instagram")
    public String instagram; // 인스타그램

    /**
     * participationNumber and rank are boxed, so check them for null before unboxing.
     */
    @SerializedName("participation_number")
    public Integer participationNumber; // 참가번호

    @SerializedName("physical_info")
    public String physicalInfo; // 신체정보

    @SerializedName("birth_date")
    public String birthDate; // 출생일자

    @SerializedName("facebook")
    public String facebook; // 페이스북

    @SerializedName("rank")
    public Integer rank; // 입상내역(순위)

    @SerializedName("prize")
    public String prize; // 수상

    @SerializedName("description")
    public String description; // 입상내역(소개)

    /**
     * Each list holds one String per element of its JSON array, in array order.
     */
    @SerializedName("charm")
    public List<String> charm; // 매력 points

    @SerializedName("awards")
    public List<String> awards; // 수상 내역

    @SerializedName("education")
    public List<String> education; // 학력

    @SerializedName("hobby")
    public List<String> hobby; // 좋아하는 것 hobbies.

    @SerializedName("youtube")
    public String youtube; // 유튜브

    /**
     * contestName and contestYear share their JSON keys with fields of VoteWinnerVO, but each
     * object is filled only from its own JSON, so the values can differ.
     */
    @SerializedName("contest_name")
    public String contestName; // 대회명

    @SerializedName("contest_year")
    public String contestYear; // 대회년도

    @SerializedName("contest_dt")
    public String contestDt; // 대회일자
}

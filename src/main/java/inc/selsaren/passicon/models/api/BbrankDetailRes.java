/*
 * Gson model of a detail response. It carries top-level settings and text, a list of groups each
 * holding items, the replies, and a total vote count. Group and GroupItem mirror the JSON nesting
 * groups[].bbrank_detail_list[]. GroupItem's first and rank have no @SerializedName, so Gson maps
 * them only from keys literally named "first" and "rank". Otherwise they keep false and 0 until
 * the app sets them. GroupItemMaxComparator orders items by groupPoint read as a number.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.ReplyItemVO;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BbrankDetailRes extends NormalRes.NResult {

    /**
     * These top-level media paths use the same two JSON keys that GroupItem repeats for each item.
     */
    @SerializedName("contents_full_path")
    public String contentsFullPath;

    @SerializedName("thum_contents_full_path")
    public String thumContentsFullPath;

    /**
     * 보팅 대상 구분
     */
    @SerializedName("groups")
    public List<Group> groups;

    /**
     * One group of vote targets. Its voteCnt arrives as a string, so any arithmetic needs parsing
     * first.
     */
    public static class Group {
        @SerializedName("bbrank_detail_group_nm")
        public String bbrankDetailGroupNm;
        @SerializedName("bbrank_detail_group_seq")
        public String bbrankDetailGroupSeq;
        @SerializedName("bbrank_detail_group_type")
        public String bbrankDetailGroupType;
        @SerializedName("vote_cnt")
        public String voteCnt;

        @SerializedName("bbrank_detail_list")
        public List<GroupItem> bbrankDetailList;
    }

    public static class GroupItem {

        @SerializedName("contents_full_path")
        public String contentsFullPath;

        @SerializedName("thum_contents_full_path")
        public String thumContentsFullPath;

        @SerializedName("star_cd")
        public String starCode;
        @SerializedName("star_nm")
        public String starName;
        @SerializedName("grp_cd")
        public String groupCode;
        @SerializedName("grp_nm")
        public String groupName;

        /**
         * groupPoint is a string. GroupItemMaxComparator treats a null or non-numeric value as 0.
         */
        @SerializedName("group_point")
        public String groupPoint;
        public boolean first;
        public int rank;

        @SerializedName("bbrank_detail_seq")
        public String bbrankDetailSeq;
        @SerializedName("vote_cnt")
        public String voteCnt;
        @SerializedName("bbrank_detail_nm")
        public String bbrankDetailNm;
        @SerializedName("bbrank_detail_descript")
        public String bbrankDetailDescript;
        @SerializedName("use_point")
        public String usePoint;
        @SerializedName("bbrank_detail_group_type")
        public String bbrankDetailGroupType;
        @SerializedName("vote_percent")
        public String votePercent;


        /**
         * rank is left out, so two items that differ only in rank print the same.
         */
        @Override
        public String toString() {
            return "GroupItem{" +
                    "bbrankDetailSeq='" + bbrankDetailSeq + '\'' +
                    ", voteCnt='" + voteCnt + '\'' +
                    ", bbrankDetailNm='" + bbrankDetailNm + '\'' +
                    ", bbrankDetailDescript='" + bbrankDetailDescript + '\'' +
                    ", contentsFullPath='" + contentsFullPath + '\'' +
                    ", thumContentsFullPath='" + thumContentsFullPath + '\'' +
                    ", usePoint='" + usePoint + '\'' +
                    ", bbrankDetailGroupType='" + bbrankDetailGroupType + '\'' +
                    ", votePercent='" + votePercent + '\'' +
                    ", groupPoint='" + groupPoint + '\'' +
                    ", starCode='" + starCode + '\'' +
                    ", starName='" + starName + '\'' +
                    ", groupCode='" + groupCode + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", first=" + first +
                    '}';
        }
    }


    @SerializedName("bbrank_seq")
    public String bbrankSeq;
    @SerializedName("bbrank_subject")
    public String bbrankSubject;
    @SerializedName("bbrank_start_dt")
    public String bbrankStartDt;
    @SerializedName("bbrank_end_dt")
    public String bbrankEndDt;
    @SerializedName("bbrank_content")
    public String bbrankContent;
    @SerializedName("bbrank_notification_content")
    public String bbrankNotificationContent;
    @SerializedName("bbrank_info_content")
    public String bbrankInfoContent;
    @SerializedName("link_type")
    public String linkType;
    @SerializedName("link_name")
    public String linkName;
    @SerializedName("link_path")
    public String linkPath;
    @SerializedName("vote_type")
    public String voteType;
    @SerializedName("bbrank_vote_point_user_input_yn")
    public String bbrankVotePointUserInputYn;
    @SerializedName("bbrank_vote_point_setting")
    public String bbrankVotePointSetting;
    @SerializedName("bbrank_use_point_type")
    public String bbrankUsePointType;
    /**
     * A primitive int, so a missing key or a JSON null cannot leave it null; Gson does not assign
     * null to primitive fields.
     */
    @SerializedName("bbrank_limit")
    public int bbrankLimit = 0;
    @SerializedName("bbrank_limit_yn")
    public String bbrankLimitYn;
    @SerializedName("bbrank_limit_type")
    public String bbrankLimitType;
    @SerializedName("bbrank_stat")
    public String bbrankStat;
    @SerializedName("bbrank_type")
    public String bbrankType;


    @SerializedName("bg_color")
    public String bgColor;
    @SerializedName("bbrank_result_type")
    public String bbrankResultType;
    @SerializedName("bbrank_result_url")
    public String bbrankResultUrl;
    @SerializedName("bbrank_result_link_info")
    public String bbrankResultLinkInfo;

    @SerializedName("reply_cnt")
    public int replyCnt;
    @SerializedName("reply_list")
    public List<ReplyItemVO> replyList;
    @SerializedName("reply_last_page")
    public String replyLastPage;

    @SerializedName("vote_cnt_for_total")
    public int voteCntForTotal = 0;

    /**
     * Orders items by groupPoint parsed as a long, ascending. A plain sort puts the smallest
     * first, while Collections.max or a reversed sort picks the highest. For example, "120"
     * against "abc" compares 120 with 0 and returns a positive result.
     */
    public static class GroupItemMaxComparator implements Comparator<GroupItem> {
        @Override
        public int compare(GroupItem item1, GroupItem item2) {
            // Boxed Longs allow the compareTo call below, and starting at 0 supplies the fallback
            // value.
            Long point1 = 0L;
            Long point2 = 0L;

            // 숫자가 아니면 0으로 취급
            try {
                // Long.parseLong throws NumberFormatException for null, blank or decimal text such
                // as "1.5". The empty catch then keeps 0.
                point1 = Long.parseLong(item1.groupPoint);
            } catch (Exception e) {
            }

            try {
                point2 = Long.parseLong(item2.groupPoint);
            } catch (Exception e) {
            }

            // Long.compareTo avoids the overflow that subtracting two large longs could cause.
            return point1.compareTo(point2);
        }
    }

}

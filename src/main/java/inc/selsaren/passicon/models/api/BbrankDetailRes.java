package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.ReplyItemVO;

import java.util.Comparator;
import java.util.List;

import unnamed.dhe;

/**
 * Detail of one bbrank. It has groups of vote targets, display and link settings, vote limits and
 * the first page of replies.
 */
public class BbrankDetailRes extends NormalRes.NResult {

    /**
     * The same key names appear on each GroupItem, which has its own paths.
     */
    @dhe("contents_full_path")
    public String contentsFullPath;

    @dhe("thum_contents_full_path")
    public String thumContentsFullPath;

    /**
     * 보팅 대상 구분
     */
    @dhe("groups")
    public List<Group> groups;

    /**
     * One group of vote targets. voteCnt is kept as a string.
     */
    public static class Group {
        @dhe("bbrank_detail_group_nm")
        public String bbrankDetailGroupNm;
        @dhe("bbrank_detail_group_seq")
        public String bbrankDetailGroupSeq;
        @dhe("bbrank_detail_group_type")
        public String bbrankDetailGroupType;
        @dhe("vote_cnt")
        public String voteCnt;

        @dhe("bbrank_detail_list")
        public List<GroupItem> bbrankDetailList;
    }

    /**
     * One vote target. Counts, points and percent stay as strings, so they must be parsed before
     * doing arithmetic.
     */
    public static class GroupItem {

        @dhe("contents_full_path")
        public String contentsFullPath;

        @dhe("thum_contents_full_path")
        public String thumContentsFullPath;

        @dhe("star_cd")
        public String starCode;
        @dhe("star_nm")
        public String starName;
        @dhe("grp_cd")
        public String groupCode;
        @dhe("grp_nm")
        public String groupName;

        @dhe("group_point")
        public String groupPoint;
        public boolean first;
        public int rank;

        @dhe("bbrank_detail_seq")
        public String bbrankDetailSeq;
        @dhe("vote_cnt")
        public String voteCnt;
        @dhe("bbrank_detail_nm")
        public String bbrankDetailNm;
        @dhe("bbrank_detail_descript")
        public String bbrankDetailDescript;
        @dhe("use_point")
        public String usePoint;
        @dhe("bbrank_detail_group_type")
        public String bbrankDetailGroupType;
        @dhe("vote_percent")
        public String votePercent;


        /**
         * rank is not printed.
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


    @dhe("bbrank_seq")
    public String bbrankSeq;
    @dhe("bbrank_subject")
    public String bbrankSubject;
    @dhe("bbrank_start_dt")
    public String bbrankStartDt;
    @dhe("bbrank_end_dt")
    public String bbrankEndDt;
    @dhe("bbrank_content")
    public String bbrankContent;
    @dhe("bbrank_notification_content")
    public String bbrankNotificationContent;
    @dhe("bbrank_info_content")
    public String bbrankInfoContent;
    @dhe("link_type")
    public String linkType;
    @dhe("link_name")
    public String linkName;
    @dhe("link_path")
    public String linkPath;
    @dhe("vote_type")
    public String voteType;
    @dhe("bbrank_vote_point_user_input_yn")
    public String bbrankVotePointUserInputYn;
    @dhe("bbrank_vote_point_setting")
    public String bbrankVotePointSetting;
    @dhe("bbrank_use_point_type")
    public String bbrankUsePointType;
    /**
     * Starts at 0.
     */
    @dhe("bbrank_limit")
    public int bbrankLimit = 0;
    @dhe("bbrank_limit_yn")
    public String bbrankLimitYn;
    @dhe("bbrank_limit_type")
    public String bbrankLimitType;
    @dhe("bbrank_stat")
    public String bbrankStat;
    @dhe("bbrank_type")
    public String bbrankType;


    @dhe("bg_color")
    public String bgColor;
    @dhe("bbrank_result_type")
    public String bbrankResultType;
    @dhe("bbrank_result_url")
    public String bbrankResultUrl;
    @dhe("bbrank_result_link_info")
    public String bbrankResultLinkInfo;

    @dhe("reply_cnt")
    public int replyCnt;
    @dhe("reply_list")
    public List<ReplyItemVO> replyList;
    @dhe("reply_last_page")
    public String replyLastPage;

    /**
     * Starts at 0.
     */
    @dhe("vote_cnt_for_total")
    public int voteCntForTotal = 0;

    /**
     * Orders items by groupPoint read as a long, smallest first.
     */
    public static class GroupItemMaxComparator implements Comparator<GroupItem> {
        @Override
        public int compare(GroupItem obj1, GroupItem obj2) {
            Long obj1Vote = 0L;
            Long obj2Vote = 0L;

            // 숫자가 아니면 0으로 취급
            try {
                obj1Vote = Long.parseLong(obj1.groupPoint);
            } catch (Exception e) {
            }

            try {
                obj2Vote = Long.parseLong(obj2.groupPoint);
            } catch (Exception e) {
            }

            // Ascending order, so Collections.max with this comparator returns the highest
            // groupPoint. Sorting with it puts the highest last. For equal points, ties compare as
            // 0.
            return obj1Vote.compareTo(obj2Vote);
        }
    }

}

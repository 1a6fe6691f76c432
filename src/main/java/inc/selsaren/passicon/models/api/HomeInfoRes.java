/*
 * Home-screen response that groups several banner lists, the ongoing and upcoming vote lists, and
 * titled sections of ranking entries. Gson fills each list from its own JSON key, beside the
 * inherited code and message.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.BbrankListVo;
import inc.selsaren.passicon.models.api.model.VoteMainVO;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeInfoRes extends NormalRes.NResult {
    @SerializedName("bnr_list")
    public ArrayList<BannerVO> bnrList;

    @SerializedName("ad_bnr_list")
    public ArrayList<BannerVO> adBnrList;

    @SerializedName("ad_bnr_tour_list")
    public ArrayList<BannerVO> adBnrTourList;

    @SerializedName("ad_bnr_record_list")
    public ArrayList<BannerVO> adBnrRecordList;

    @SerializedName("ad_bnr_performance_list")
    public ArrayList<BannerVO> adBnrPerformanceList;

    @SerializedName("ad_bnr_16_list")
    public ArrayList<BannerVO> adBnr16List;

    @SerializedName("vote_list")
    public ArrayList<VoteMainVO> voteList;// 진행중인 투표

    @SerializedName("vote_list_expected")
    public ArrayList<VoteMainVO> voteListExpected;// 진행예정인 투표

    @SerializedName("ad_bnr_17_list")
    public ArrayList<BannerVO> adBnr17List;

    /**
     * Sections arrive in the server's order, each with its own type, title and list.
     */
    @SerializedName("section_list")
    public ArrayList<HomeSectionVo> sectionList;

    /**
     * Static nested class, so Gson can build it without an enclosing HomeInfoRes instance.
     */
    public static class HomeSectionVo {
        @SerializedName("type")
        public String type;

        @SerializedName("title")
        public String title;

        /**
         * Declared as List rather than ArrayList; the concrete list type is chosen by Gson.
         */
        @SerializedName("list")
        public List<BbrankListVo> list;
    }

}

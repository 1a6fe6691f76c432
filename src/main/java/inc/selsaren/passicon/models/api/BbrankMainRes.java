/*
 * Gson model of a list response with banners, a list of entries and a total count. It also
 * declares the string codes that BbrankDetailRes's bbrankType field is compared against.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.BbrankListVo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BbrankMainRes extends NormalRes.NResult {


    /**
     * BbrankDetailRes.bbrank_type bbrank 구분값
     */
    public static final String VOTE_BBRANK = "1";
    /**
     * These codes are strings, so compare them with equals, for example
     * VOTE_KBS_ALL.equals(detail.bbrankType).
     */
    public static final String VOTE_THE_SHOW_EVENT = "2"; //더쇼 라이브 투표
    public static final String VOTE_KBS_ENTER_AWARDS = "3"; //KBS ENTER AWARDS
    public static final String VOTE_KBS_AWESOME_LIVE = "4"; //KBS AWESOME LIVE
    public static final String VOTE_KBS_ALL = "5"; //KBS ALL
    public static final String VOTE_MNET_KCON = "6";

    @SerializedName("bnr_list")
    public List<BannerVO> bnrList;

    @SerializedName("bbrank_list")
    public List<BbrankListVo> bbrankList;

    @SerializedName("totCnt")
    public int totCnt;

}

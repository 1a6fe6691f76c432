/*
 * Board list result that also names the top group and top personal rank.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.BoardListVO;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * 게시판 목록 REST 응답 객체
 */
public class ResBoardList extends NormalRes.NResult {

    /**
     * Sent as a string, not as a number.
     */
    @SerializedName("group_rank_no1")
    public String groupRankNo1;

    @SerializedName("personal_rank_no1")
    public String personalRankNo1;

    /**
     * The Java name is list, but the JSON key is board_list.
     */
    @SerializedName("board_list")
    public ArrayList<BoardListVO> list;


}

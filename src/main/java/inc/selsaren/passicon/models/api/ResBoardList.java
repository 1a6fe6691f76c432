package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.BoardListVO;

import java.util.ArrayList;

import unnamed.dhe;

/**
 * 게시판 목록 REST 응답 객체
 */
public class ResBoardList extends NormalRes.NResult {

    @dhe("group_rank_no1")
    public String groupRankNo1;

    @dhe("personal_rank_no1")
    public String personalRankNo1;

    @dhe("board_list")
    public ArrayList<BoardListVO> list;


}

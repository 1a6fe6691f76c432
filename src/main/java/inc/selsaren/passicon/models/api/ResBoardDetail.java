package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.BoardDetailVO;

import unnamed.dhe;

public class ResBoardDetail extends NormalRes.NResult {

    /**
     * Stays null when the response does not fill it.
     */
    @dhe("board_detail")
    public BoardDetailVO boardDetail;

}

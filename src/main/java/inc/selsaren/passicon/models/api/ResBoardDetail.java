/*
 * Response carrying one board post's details.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.BoardDetailVO;

import com.google.gson.annotations.SerializedName;

public class ResBoardDetail extends NormalRes.NResult {

    @SerializedName("board_detail")
    public BoardDetailVO boardDetail;

}

/*
 * Paged board-list request for one star, with the ReqAuth fields.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

public class ReqBoardList extends ReqAuth {
    /**
     * Sent under the camelCase key pageIndex, unlike the snake_case keys elsewhere.
     */
    @SerializedName("pageIndex")
    public int pageIndex;
    /**
     * Defaults to 48 rows per page unless the caller changes it.
     */
    @SerializedName("recordCountPerPage")
    public int recordCountPerPage = 48;
    @SerializedName("star_cd")
    public String starCd;
}

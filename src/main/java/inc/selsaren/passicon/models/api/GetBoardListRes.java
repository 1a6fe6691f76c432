/*
 * Gson model of a paged board list. total and lastPage are ints, and the entries are split into
 * list, rankList and normalList, all typed NoticeListVO.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.NoticeListVO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetBoardListRes extends NormalRes.NResult {

    @SerializedName("total")
    public int total;

    @SerializedName("last_page")
    public int lastPage;

    @SerializedName("list")
    public List<NoticeListVO> list;

    @SerializedName("rank_list")
    public List<NoticeListVO> rankList;

    @SerializedName("normal_list")
    public List<NoticeListVO> normalList;
}

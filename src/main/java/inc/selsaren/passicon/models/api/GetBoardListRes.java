package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.NoticeListVO;

import java.util.List;

import unnamed.dhe;

/**
 * One board page. list, rank_list and normal_list are separate lists, each of which can be null
 * when absent.
 */
public class GetBoardListRes extends NormalRes.NResult {

    /**
     * total and lastPage are ints here, while other responses keep them as strings.
     */
    @dhe("total")
    public int total;

    @dhe("last_page")
    public int lastPage;

    @dhe("list")
    public List<NoticeListVO> list;

    @dhe("rank_list")
    public List<NoticeListVO> rankList;

    @dhe("normal_list")
    public List<NoticeListVO> normalList;
}

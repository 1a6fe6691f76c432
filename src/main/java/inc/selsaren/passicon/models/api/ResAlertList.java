package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.AlertInfoVO;

import java.util.ArrayList;

import unnamed.dhe;

/**
 * Same paging shape as GroupStarInfoListRes: int total and lastPage alongside list.
 */
public class ResAlertList extends NormalRes.NResult {

    @dhe("total")
    public int total;

    @dhe("last_page")
    public int lastPage;

    @dhe("list")
    public ArrayList<AlertInfoVO> list;
}

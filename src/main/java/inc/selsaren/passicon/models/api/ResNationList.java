package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.NationInfoVO;

import java.util.ArrayList;

import unnamed.dhe;

public class ResNationList extends NormalRes.NResult {

    /**
     * Carries total but, unlike the other paged lists, no lastPage.
     */
    @dhe("total")
    public int total;

    @dhe("list")
    public ArrayList<NationInfoVO> list;
}

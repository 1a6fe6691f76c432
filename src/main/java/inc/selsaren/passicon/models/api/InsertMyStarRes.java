package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.MyStarStarInfoVo;

import unnamed.dhe;

public class InsertMyStarRes extends NormalRes.NResult {
    @dhe("myStar")
    public MyStarStarInfoVo myStar;
}

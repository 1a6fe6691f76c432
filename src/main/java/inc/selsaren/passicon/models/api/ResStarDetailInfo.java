package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.StarInfoVo;

import unnamed.dhe;

public class ResStarDetailInfo extends NormalRes.NResult {

    @dhe("star_info")
    public StarInfoVo starInfo;

    /**
     * Labels itself "Result", not the class name. starInfo prints through its own toString.
     */
    @Override
    public String toString() {
        return "Result{" +
                "starInfo=" + starInfo +
                '}';
    }
}

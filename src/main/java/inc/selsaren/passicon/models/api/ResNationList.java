/*
 * Nation list with a total count.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.NationInfoVO;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ResNationList extends NormalRes.NResult {

    /**
     * Reported by the server, not derived from list.size().
     */
    @SerializedName("total")
    public int total;

    @SerializedName("list")
    public ArrayList<NationInfoVO> list;
}

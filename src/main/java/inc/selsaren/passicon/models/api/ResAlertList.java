/*
 * Paged alert list with a total, the last page and the alerts.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.AlertInfoVO;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ResAlertList extends NormalRes.NResult {

    @SerializedName("total")
    public int total;

    @SerializedName("last_page")
    public int lastPage;

    @SerializedName("list")
    public ArrayList<AlertInfoVO> list;
}

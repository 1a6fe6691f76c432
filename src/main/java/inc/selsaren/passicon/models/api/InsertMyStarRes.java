/*
 * Response to adding a favourite star, returning the stored entry under the camelCase key myStar.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.MyStarStarInfoVo;

import com.google.gson.annotations.SerializedName;

public class InsertMyStarRes extends NormalRes.NResult {
    @SerializedName("myStar")
    public MyStarStarInfoVo myStar;
}

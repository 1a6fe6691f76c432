/*
 * Single star's detail response.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.StarInfoVo;

import com.google.gson.annotations.SerializedName;

public class ResStarDetailInfo extends NormalRes.NResult {

    @SerializedName("star_info")
    public StarInfoVo starInfo;

    /**
     * Prints the label Result rather than the class name.
     */
    @Override
    public String toString() {
        return "Result{" +
                "starInfo=" + starInfo +
                '}';
    }
}

/*
 * Generic response wrapper whose result is bounded to NResult, so code and message are always
 * readable.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

public class Res<T extends NormalRes.NResult> {
    @SerializedName("result")
    public T result;
}

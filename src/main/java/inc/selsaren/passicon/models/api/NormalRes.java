/*
 * Common response wrapper whose result is an NResult carrying only a code and a message; most
 * response types here extend NResult to add their own fields.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NormalRes extends Res<NormalRes.NResult> {

    /**
     * Base result type; every subclass inherits these two fields, so a failure code can be read
     * from any response.
     */
    public static class NResult {

        /**
         * Expose only matters when the Gson instance is built to skip fields without it.
         */
        @Expose
        @SerializedName("code")
        public String code;

        @Expose
        @SerializedName("message")
        public String message;
    }
}

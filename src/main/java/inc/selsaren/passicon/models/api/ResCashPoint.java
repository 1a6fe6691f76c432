/*
 * Cash point result holding the transaction number.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResCashPoint extends NormalRes.NResult {
    /**
     * Read from tran_no despite the field name.
     */
    @Expose
    @SerializedName("tran_no")
    public String mTransNumber;
}

/*
 * Phone verification result.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

public class ResPhoneAuth extends NormalRes.NResult {
    /**
     * Read from auth_expire as an int; its unit is not given here.
     */
    @SerializedName("auth_expire")
    public int authExpire;
}

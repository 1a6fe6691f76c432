/*
 * Response carrying the server's public key.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResRsaKey extends NormalRes.NResult {

    @Expose
    @SerializedName("public_key")
    public String mKey;

}

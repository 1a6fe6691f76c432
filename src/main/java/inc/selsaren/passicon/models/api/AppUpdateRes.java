/*
 * Gson model holding an app code, a version string and an update type, added to the fields of
 * NormalRes.NResult.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

public class AppUpdateRes extends NormalRes.NResult {
    @SerializedName("app_code")
    public String appCode;
    @SerializedName("app_ver")
    public String appVer;
    @SerializedName("update_type")
    public String updateType;
}

/*
 * Profile update result that holds code and message itself instead of extending NResult.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

public class ProfileUpdateRes {

    @SerializedName("code")
    public String code;

    @SerializedName("login_id")
    public String loginID;

    @SerializedName("message")
    public String message;

    /**
     * No SerializedName, so Gson maps it to the JSON key profilePath.
     */
    public String profilePath;
}

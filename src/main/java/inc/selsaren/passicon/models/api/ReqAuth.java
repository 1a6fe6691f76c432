package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

/**
 * 인증이 필요한 REST 요청 공통 요청 변수
 */
public class ReqAuth {
    /**
     * Every subclass inherits these fields. None has an initializer, so each stays null until set.
     */
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("login_id")
    public String loginId;

    @SerializedName("gcm_data")
    public String gcmData;
}

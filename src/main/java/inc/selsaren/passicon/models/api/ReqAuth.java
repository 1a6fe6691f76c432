package inc.selsaren.passicon.models.api;

import unnamed.dhe;

/**
 * 인증이 필요한 REST 요청 공통 요청 변수
 */
public class ReqAuth {
    /**
     * Every subclass inherits these fields. None has an initializer, so each stays null until set.
     */
    @dhe("timestamp")
    public String timestamp;
    @dhe("login_id")
    public String loginId;

    @dhe("gcm_data")
    public String gcmData;
}

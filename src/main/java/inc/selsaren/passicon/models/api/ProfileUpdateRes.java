package inc.selsaren.passicon.models.api;

import unnamed.dhe;

public class ProfileUpdateRes {

    @dhe("code")
    public String code;

    @dhe("login_id")
    public String loginID;

    @dhe("message")
    public String message;

    public String profilePath;
}

package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.TermsAgreeInfo;

import java.util.List;

import unnamed.dhe;

/**
 * Same as IfreeSignupCompleteReq plus emailAuthToken. Both send the agreement list under
 * terms_agree_list.
 */
public class SignupCompleteReq extends ReqAuth {

    @dhe("nick_name")
    public String nickName;// 닉네임

    @dhe("gender")
    public String gender;

    @dhe("birth_dt")
    public String birthDt;

    @dhe("email_auth_token")
    public String emailAuthToken;

    @dhe("email")
    public String email;

    @dhe("terms_agree_list")
    public List<TermsAgreeInfo> list;
}

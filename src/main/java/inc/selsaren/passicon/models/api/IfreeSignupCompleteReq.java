package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.TermsAgreeInfo;

import java.util.List;

import unnamed.dhe;

/**
 * Same fields as SignupCompleteReq except emailAuthToken. The ReqAuth fields are inherited.
 */
public class IfreeSignupCompleteReq extends ReqAuth {

    @dhe("nick_name")
    public String nickName;// 닉네임

    @dhe("gender")
    public String gender;

    @dhe("birth_dt")
    public String birthDt;

    @dhe("email")
    public String email;

    @dhe("terms_agree_list")
    public List<TermsAgreeInfo> list;
}

/*
 * Sign-up completion request carrying nickname, gender, birth date, email and term agreements,
 * plus the timestamp, login id and gcm_data inherited from ReqAuth.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.TermsAgreeInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IfreeSignupCompleteReq extends ReqAuth {

    @SerializedName("nick_name")
    public String nickName;// 닉네임

    @SerializedName("gender")
    public String gender;

    @SerializedName("birth_dt")
    public String birthDt;

    @SerializedName("email")
    public String email;

    /**
     * Sent under the JSON key terms_agree_list.
     */
    @SerializedName("terms_agree_list")
    public List<TermsAgreeInfo> list;
}

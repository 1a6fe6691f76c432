package inc.selsaren.passicon.models.api;

import unnamed.dhe;

public class ResPhoneAuth extends NormalRes.NResult {
    /**
     * This is an int, so it reads 0 when the response omits it.
     */
    @dhe("auth_expire")
    public int authExpire;
}

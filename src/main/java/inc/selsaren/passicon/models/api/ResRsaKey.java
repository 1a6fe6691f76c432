package inc.selsaren.passicon.models.api;

import unnamed.ch5;
import unnamed.dhe;

public class ResRsaKey extends NormalRes.NResult {

    @ch5
    @dhe("public_key")
    public String mKey;

}

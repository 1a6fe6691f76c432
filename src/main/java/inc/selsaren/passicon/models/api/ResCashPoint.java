package inc.selsaren.passicon.models.api;

import unnamed.ch5;
import unnamed.dhe;

public class ResCashPoint extends NormalRes.NResult {
    @ch5
    @dhe("tran_no")
    public String mTransNumber;
}

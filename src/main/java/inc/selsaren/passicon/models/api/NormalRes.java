package inc.selsaren.passicon.models.api;

import unnamed.ch5;
import unnamed.dhe;

public class NormalRes extends Res<NormalRes.NResult> {

    /**
     * Base of every response result. It holds code and message.
     */
    public static class NResult {

        @ch5
        @dhe("code")
        public String code;

        @ch5
        @dhe("message")
        public String message;
    }
}

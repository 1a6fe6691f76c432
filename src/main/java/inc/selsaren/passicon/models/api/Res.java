package inc.selsaren.passicon.models.api;

import unnamed.dhe;

/**
 * T is bounded by NResult, so result always exposes code and message.
 */
public class Res<T extends NormalRes.NResult> {
    @dhe("result")
    public T result;
}

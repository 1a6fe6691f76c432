/*
 * Holds the suspended state of the service's fetch-if-outdated call. The L$0, L$1 and Z$0 fields
 * keep values across a suspension, and invokeSuspend resumes by calling that method again with
 * false and this continuation.
 */
package unnamed;

import com.zenvitec.config.internal.ConfigsService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigsFetchContinuation extends ContinuationImpl {
    public Object L$0;
    public ConfigsHolder L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ConfigsService service;

    public ConfigsFetchContinuation(ConfigsService $receiver, Continuation $completion) {
        super($completion);
        this.service = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit marks the coming call as a resumption.
        this.label |= 0x80000000;
        return this.service.fetchConfigsIfOutdated$buzzad_benefit_base_release(false, this);
    }
}

/*
 * Acts as the continuation frame for the suspending getBannerAppKeyToSecret call on the remote
 * config service: on resume it stores the resumed value and calls that method again, passing
 * itself as the continuation.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BannerAppKeyRequest extends ContinuationImpl {
    public Object result;
    public Object input;
    public int labelBits;
    public final BuzzAdBenefitRemoteConfigService service;

    public BannerAppKeyRequest(BuzzAdBenefitRemoteConfigService buzzAdBenefitRemoteConfigService, Continuation continuation) {
        super(continuation);
        this.service = buzzAdBenefitRemoteConfigService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the top bit of labelBits is the flag the re-entered method can test to tell a
        // resumption apart from a fresh call.
        this.labelBits |= 0x80000000;
        return this.service.getBannerAppKeyToSecret(this);
    }
}

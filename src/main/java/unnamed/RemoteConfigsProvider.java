/*
 * Zero-argument Kotlin function that builds a new RemoteConfigs from the impl's three fields on
 * every invoke, so later field changes show in later results.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl;
import com.zenvitec.config.RemoteConfigs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigsProvider extends Lambda implements Function0 {

    public final BuzzAdBenefitRemoteConfigImpl impl;

    public RemoteConfigsProvider(BuzzAdBenefitRemoteConfigImpl impl) {
        // 0 is the arity passed to Lambda.
        super(0);
        this.impl = impl;
    }

    @Override
    public final RemoteConfigs invoke() {
        BuzzAdBenefitRemoteConfigImpl impl = this.impl;
        return new RemoteConfigs(impl.a, impl.b, impl.c);
    }
}

/*
 * Kotlin zero-argument function that fetches RemoteConfigs from the BuzzAdBenefitBase singleton on
 * each invoke instead of caching them, shared through INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.config.RemoteConfigs;

public final class RemoteConfigsProvider2 extends Lambda implements Function0 {

    public static final RemoteConfigsProvider2 INSTANCE = new RemoteConfigsProvider2(0);

    public RemoteConfigsProvider2(int arity) {
        super(arity);
    }

    @Override
    public final RemoteConfigs invoke() {
        return BuzzAdBenefitBase.Companion.getInstance().getRemoteConfigs();
    }

}

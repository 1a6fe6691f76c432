package unnamed;

import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals L$0 to L$2, the result and the resume label across suspensions of
 * openZenrovelInterstitialAd.
 */
public final class OpenInterstitialContinuation extends ContinuationImpl {
    public ZenrovelInterstitialLoader L$0;
    public ZenrovelInterstitialLoader.e L$1;
    public ZenrovelInterstitialLoader L$2;
    public Object result;
    public int label;
    public final ZenrovelInterstitialLoader this$0;

    public OpenInterstitialContinuation(ZenrovelInterstitialLoader zenrovelInterstitialLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = zenrovelInterstitialLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters openZenrovelInterstitialAd with this continuation, which carries the saved
        // state.
        return this.this$0.openZenrovelInterstitialAd(null, null, this);
    }
}

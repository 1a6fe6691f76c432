/*
 * Continuation for a suspending native-ad refresh on a BuzzNative data source. It keeps the last
 * result it was resumed with and a label. On resumption it re-enters refreshNativeAd with itself
 * as the continuation.
 */
package unnamed;

import com.zenvitec.buzzbenefit.BuzzAdError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zenvitec.buzzbenefit.buzznative.BuzzNative$dataSource$1;

public final class NativeAdRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BuzzNative$dataSource$1 dataSource;

    public NativeAdRefreshContinuation(BuzzNative$dataSource$1 buzzNative$dataSource$1, Continuation continuation2) {
        super(continuation2);
        this.dataSource = buzzNative$dataSource$1;
    }

    @Override
    public final Object invokeSuspend(Object result) throws BuzzAdError {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Each resumption re-enters refreshNativeAd with the argument 0 and this continuation, so
        // the call resumes from its suspension state instead of starting over.
        return this.dataSource.refreshNativeAd(0, this);
    }
}

/*
 * The suspended frame for getNativeAd on the native ad data source. On resume it stores the
 * result, flags the label, and calls getNativeAd again with itself, so execution continues from
 * where it stopped.
 */
package unnamed;

import com.zenvitec.buzzbenefit.BuzzAdError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zenvitec.buzzbenefit.buzznative.BuzzNative$dataSource$1;

public final class GetNativeAdContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final BuzzNative$dataSource$1 outer;

    public GetNativeAdContinuation(BuzzNative$dataSource$1 dataSource, Continuation<? super GetNativeAdContinuation> continuation) {
        super(continuation);
        this.outer = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws BuzzAdError {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is always the constant 0 here; the resumed state comes from this
        // frame.
        return this.outer.getNativeAd(0, this);
    }
}

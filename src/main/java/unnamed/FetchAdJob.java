/*
 * Continuation state for a suspending fetchAdMeta call on a use case. The fields hold what must
 * survive a suspension: the use case, the request params, the resume label and the last result.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.core.ad.AdRequestParams;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase;
import com.zenvitec.buzzbenefit.BuzzAdError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAdJob extends ContinuationImpl {
   public FetchAdUseCase L$0;
   public AdRequestParams L$1;
   public int label;
   public Object result;
   public final FetchAdUseCase this$0;

   public FetchAdJob(FetchAdUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) throws BuzzAdError {
      // The incoming result is stored first, so fetchAdMeta can read it when execution continues.
      this.result = result;
      // Setting the sign bit of label marks this continuation as resuming, following the coroutine
      // convention. The step counter stays in the low bits.
      this.label |= Integer.MIN_VALUE;
      // Passes null for the params, since the saved use case and params live in L$0 and L$1.
      return this.this$0.fetchAdMeta((AdRequestParams)null, this);
   }
}

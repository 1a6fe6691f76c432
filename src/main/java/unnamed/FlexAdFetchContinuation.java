/*
 * Resumes a suspended fetchFlexAds call on its data source. invokeSuspend stores the delivered
 * result, flags the label, and re-enters fetchFlexAds with placeholder arguments, passing itself
 * as the continuation.
 */
package unnamed;

import com.zenvitec.buzzbenefit.BuzzAdError;
import com.zenvitec.buzzbenefit.flexad.data.source.remote.FlexAdNetworkDataSourceRetrofit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlexAdFetchContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final FlexAdNetworkDataSourceRetrofit dataSource;

  public FlexAdFetchContinuation(FlexAdNetworkDataSourceRetrofit flexAdNetworkDataSourceRetrofit, Continuation completion) {
    super(completion);
    this.dataSource = flexAdNetworkDataSourceRetrofit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the top bit of label to mark a resumption, leaving the low bits that hold the state.
    this.label |= 0x80000000;
    try {
      // Passes this as the continuation, so the returned value may be the suspension marker
      // instead of a result.
      return this.dataSource.fetchFlexAds(null, 0, null, this);
    } catch (BuzzAdError e) {
      // Rethrown unwrapped, as the overridden method declares no checked exception.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

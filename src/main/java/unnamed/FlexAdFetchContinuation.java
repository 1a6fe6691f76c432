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
  public final Object invokeSuspend(Object obj) throws BuzzAdError {
    this.result = obj;
    // The sign bit marks this continuation as resumed before fetchFlexAds is re-entered with it.
    this.label |= 0x80000000;
    // Null and zero arguments go in; this continuation carries the resumed state.
    return this.dataSource.fetchFlexAds(null, 0, null, this);
  }
}

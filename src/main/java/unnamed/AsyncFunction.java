/*
 * Declares one asynchronous step: apply maps an input to a ListenableFuture and may throw.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
  ListenableFuture apply(Object input) throws Exception;
}

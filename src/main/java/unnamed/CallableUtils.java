/*
 * Static helpers that adapt a Callable: one pairs it with an executor as an AsyncCallable, and the
 * other builds a Callable that returns a fixed value.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AsyncCallable;
import java.util.concurrent.Callable;

public abstract class CallableUtils {
  public static <T> AsyncCallable asAsyncCallable(
      Callable<T> callable, final ListeningExecutor keelExecutor) {
    // A null argument fails here with NullPointerException, before any wrapper is built.
    Preconditions.checkNotNull(callable);
    Preconditions.checkNotNull(keelExecutor);
    return new ExecutorAsyncCallable(callable, keelExecutor);
  }

  public static <T> Callable<T> returning(T value) {
      return new ConstantCallable(value, 0);
  }

}

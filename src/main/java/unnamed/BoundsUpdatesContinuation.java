/*
 * Continuation frame for the suspending bounds-updates event loop of the given view. It keeps the
 * loop's state and target between suspensions, and on resumption it stores the result and calls
 * back into that loop with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoundsUpdatesContinuation extends ContinuationImpl {

  public EventLoopState continuationState;
  public EventIterator continuationTarget;
  
  
  public final androidx.compose.ui.platform.g view;
  public Object result;
  public int label;

  public BoundsUpdatesContinuation(@NotNull androidx.compose.ui.platform.g view, @Nullable Continuation continuation2) {
    super(continuation2);
    this.view = view;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // Setting the sign bit of label marks this as a resumption, so the event loop reuses this
    // frame instead of allocating a new one.
    this.label |= 0x80000000;
    return view.boundsUpdatesEventLoop$ui_release(this);
  }
}

/*
 * Completes a task from an integrity task provider with a result built from a stored Android
 * context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ContextTaskCompletion extends TaskCompletionBase {
  
  public ContextTaskCompletion(IntegrityTaskProvider integrityTaskProvider, TaskCompletionSource taskCompletionSource, Context context) {
    super(taskCompletionSource);
    this.context = context;
    owner = integrityTaskProvider;
  }
  
  @Override
  public final void completeWithContext() {
    // The result goes to the owner's task source, and trySetResult returns false instead of
    // throwing if that task is already complete.
    owner.taskSource.trySetResult(IntegrityResults.createResult(context));
  }
  
  public final Context context;
  public final IntegrityTaskProvider owner;
}

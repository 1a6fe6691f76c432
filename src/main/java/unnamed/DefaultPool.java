/*
 * Singleton change operation whose execute step only calls reuse on the applier; it ignores the
 * slot writer, the remember manager and the error context.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class DefaultPool extends ChangeOperation {
  @NotNull
  public static final DefaultPool INSTANCE = new DefaultPool(0, 0, 3, null);

  public static final int $stable = 0;
  
  public DefaultPool(int capacity, int target, int flags, DefaultConstructorMarker constructorMarker) {
    super(capacity, target, flags, constructorMarker);
  }

  @Override
  public final void execute(@NotNull OperationArgs $this$createNode, @NotNull NodeApplier applier, @NotNull SlotWriter slots, @NotNull RememberManager rememberManager, @NotNull ErrorContext errorContext) {
    applier.reuse();
  }
}

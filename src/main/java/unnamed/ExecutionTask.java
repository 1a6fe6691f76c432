/*
 * Task event for an execution step, created with INFO level and LOW priority and raised to HIGH
 * and pinned when its status is a finished one. The second constructor fills in defaults chosen by
 * bits in mask.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExecutionTask extends TaskEvent {

  public static final Companion Companion = new Companion(null);

  // Bits in mask mark the parameters that fall back to their defaults.
  public ExecutionTask(TaskStatus status, String name, String from, String to, Clock2 duration, ExecutionDetails execution, int mask, DefaultConstructorMarker marker) {
    // Bits 4, 8, 16 and 32 default from, to, duration and execution; status and name are always
    // taken as given. For example, mask 12 sets both from and to to "".
    this(status, name, (mask & 4) != 0 ? "" : from, (mask & 8) != 0 ? "" : to, (mask & 16) != 0 ? null : duration, (mask & 32) != 0 ? new ExecutionDetails(null, null, null, null, null, null, null, null, 255, null) : execution);
  }

  public static final class Companion {
    public Companion() {}

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public final boolean isFinished() {
    TaskStatus status = getStatus();
    // True for the success and failure finish states of both ExecutionStatus and StageStatus, and
    // false for any other status.
    return status == ExecutionStatus.FINISH_SUCCESS ||
      status == ExecutionStatus.FINISH_FAILURE ||
      status == StageStatus.FINISH_SUCCESS ||
      status == StageStatus.FINISH_FAILURE;
  }

  public ExecutionTask(TaskStatus status, String pathName, String input, String output, Clock2 duration, ExecutionDetails execution) {
    super(status, pathName, input, output, duration, TaskEvent.Level.INFO, execution, false, false, 0L, 0.0f, TaskEvent.Priority.LOW, 1920, null);

    // Runs after super, so getStatus already returns the status passed in.
    if (isFinished()) {
      setPriority(TaskEvent.Priority.HIGH);
      setPinned(true);
    }
  }
}

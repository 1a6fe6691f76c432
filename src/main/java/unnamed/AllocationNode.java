/*
 * Chains allocations: each node returns its allocation and the next node, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.upstream.Allocation;

public interface AllocationNode {
  @Nullable
  AllocationNode next();

  Allocation getAllocation();
}

package unnamed;

import androidx.annotation.Nullable;

public interface AllocationNode {
  @Nullable
  AllocationNode next();

  Allocation getAllocation();
}

/*
 * Links Allocations into a chain; next returns null at the end.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.upstream.Allocation;

public interface AllocationNode2 {
    Allocation getAllocation();

    @Nullable
    AllocationNode2 next();
}

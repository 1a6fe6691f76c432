/*
 * Contract for handing out and taking back media buffer allocations, trimming them, and reporting
 * byte totals.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Allocation;

public interface BufferAllocator2 {
  Allocation allocate();

  void release(Allocation allocation);

  void release(AllocationNode allocationNode);

  void trim();

  int getTotalBytesAllocated();

  int getIndividualAllocationLength();
}

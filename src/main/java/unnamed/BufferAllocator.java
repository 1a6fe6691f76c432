/*
 * Contract for a pool of media Allocation buffers: allocate, release singly or by node, trim, and
 * report sizes.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Allocation;

public interface BufferAllocator {
   int getIndividualAllocationLength();

   int getTotalBytesAllocated();

   Allocation allocate();

   void release(Allocation allocation);

   void release(AllocationNode2 allocationNode);

   void trim();
}

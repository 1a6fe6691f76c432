package unnamed;

/**
 * Hands out fixed-length allocations and takes them back one by one or as a node.
 */
public interface BufferAllocator {
   int getIndividualAllocationLength();

   int getTotalBytesAllocated();

   Allocation2 allocate();

   void release(Allocation2 allocation);

   void release(AllocationNode2 allocationNode);

   void trim();
}

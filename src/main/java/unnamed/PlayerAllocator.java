/*
 * BufferAllocator that can also be told which PlayerId it serves; the other methods restate the
 * inherited allocator contract.
 */
package unnamed;

public interface PlayerAllocator extends BufferAllocator {
   void setPlayerId(PlayerId playerId);

   @Override
   Allocation2 allocate();

   @Override
   int getIndividualAllocationLength();

   @Override
   int getTotalBytesAllocated();

   @Override
   void release(Allocation2 allocation);

   @Override
   void release(AllocationNode2 allocationNode);

   @Override
   void trim();

}

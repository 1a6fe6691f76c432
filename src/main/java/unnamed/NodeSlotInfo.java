/*
 * Mutable record of a slot index, a node index and a node count, with plain getters and setters
 * and no checks, so callers may set any int, including negative values.
 */
package unnamed;

public final class NodeSlotInfo {

    public int slotIndex;
    public int nodeIndex;
    public int nodeCount;

    public NodeSlotInfo(int slotIndex, int nodeIndex, int nodeCount) {
        this.slotIndex = slotIndex;
        this.nodeIndex = nodeIndex;
        this.nodeCount = nodeCount;
    }

    public final int getNodeCount() {
        return nodeCount;
    }

    public final void setNodeCount(int i) {
        nodeCount = i;
    }

    public final int getNodeIndex() {
        return nodeIndex;
    }

    public final void setNodeIndex(int i) {
        nodeIndex = i;
    }

    public final int getSlotIndex() {
        return slotIndex;
    }

    public final void setSlotIndex(int i) {
        slotIndex = i;
    }
}

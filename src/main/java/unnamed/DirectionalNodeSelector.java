/*
 * Returns the neighbour of a node in one of two directions. Mode 0 makes a return the node's e
 * link and b its d link; any other mode swaps them.
 */
package unnamed;

public final class DirectionalNodeSelector extends wsd {
    public final int mode;

    public DirectionalNodeSelector(usd entryNode, usd entryNode2, int i) {
        this.mode = i;
        this.b = entryNode2;
        this.c = entryNode;
    }

    @Override
    public final usd a(usd entryNode) {
        switch (this.mode) {
            case 0:
                return entryNode.e;
            default:
                return entryNode.d;
        }
    }

    @Override
    public final usd b(usd entryNode) {
        switch (this.mode) {
            case 0:
                return entryNode.d;
            default:
                return entryNode.e;
        }
    }
}

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * Returns the SemanticsNode that this LayoutNode represents.
 * @param mergingEnabled Whether to return the merged semantics tree or unmerged tree.
 */
internal fun LayoutNode.SemanticsNode(mergingEnabled: Boolean): SemanticsNode {
    // Searches the node chain, including delegated nodes, for the first semantics modifier node.
    val semanticsKind = 8
    // Stays null if no semantics node is found, and then the non-null assertion below throws.
    var outerWrapper: Modifier.Node? = null
    // aggregateChildKindSet covers this node and everything after it in the chain, so a clear bit
    // skips the whole search.
    if ((nodes.aggregateChildKindSet and semanticsKind) != 0) {
        var node: Modifier.Node? = nodes.head
        search@ while (node != null) {
            if ((node.kindSet and semanticsKind) != 0) {
                var current: Modifier.Node? = node
                // Created only when one node has two or more delegates that carry the semantics
                // bit.
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        outerWrapper = current
                        break@search
                    }
                    if ((current.kindSet and semanticsKind) != 0 && current is DelegatingNode) {
                        var delegate: Modifier.Node? = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and semanticsKind) != 0) {
                                count++
                                if (count == 1) {
                                    // A single matching delegate is followed directly, without the
                                    // stack.
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        // Once a second match appears, the first one held in
                                        // current is pushed as well, so every match is reached
                                        // through later pops.
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            // Exactly one match: run the loop again on that delegate.
                            continue
                        }
                    }
                    current = stack.pop()
                }
            }
            // Stops early when no later node in the chain has the semantics bit.
            if ((node.aggregateChildKindSet and semanticsKind) == 0) {
                break
            }
            node = node.child
        }
    }
    // Throws if no semantics modifier node was found. A missing configuration is replaced by an
    // empty one.
    return SemanticsNode(
        (outerWrapper!! as SemanticsModifierNode).node,
        mergingEnabled,
        this,
        this.semanticsConfiguration ?: SemanticsConfiguration()
    )
}

/**
 * Returns the SemanticsNode of the given semantics modifier node.
 * @param mergingEnabled Whether to return the merged semantics tree or unmerged tree.
 * @param layoutNode The layoutNode that [node] is attached to.
 */
internal fun SemanticsNode(
    node: SemanticsModifierNode,
    mergingEnabled: Boolean,
    layoutNode: LayoutNode = node.requireLayoutNode()
): SemanticsNode {
    // Same empty-configuration fallback when the layout node has none.
    val unmergedConfig = layoutNode.semanticsConfiguration ?: SemanticsConfiguration()
    return SemanticsNode(
        node.node,
        mergingEnabled,
        layoutNode,
        unmergedConfig
    )
}

/** Id of the fake node that stands for this node's content description. */
internal fun SemanticsNode.contentDescriptionFakeNodeId(): Int = this.id + 2_000_000_000

/** The role set in this node's unmerged configuration, if any. */
internal val SemanticsNode.role: Role?
    get() = unmergedConfig.getOrNull(SemanticsProperties.Role)

/** Id of the fake node that stands for this node's role. */
internal fun SemanticsNode.roleFakeNodeId(): Int = this.id + 1_000_000_000

/**
 * Returns the closest ancestor of this [LayoutNode] for which [selector] returns true.
 */
fun LayoutNode.findClosestParentNode(
    selector: (LayoutNode) -> Boolean
): LayoutNode? {
    // Starts at the parent, so this node is never tested. Returns null once the root is passed
    // without a match.
    var currentParent: LayoutNode? = parent
    while (currentParent != null) {
        if (selector(currentParent)) {
            return currentParent
        }
        currentParent = currentParent.parent
    }
    return null
}

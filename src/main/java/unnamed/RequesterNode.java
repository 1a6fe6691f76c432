/*
 * Keeps this node registered with the `ModifierRequester` it currently holds. The node is added to
 * that requester's modifiers when attached or updated, and removed when detached or replaced.
 * Requesters of other kinds are just stored. Attaching re-runs the update with the current
 * requester.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RequesterNode extends LayoutModifierNode {
    public static final int $stable = 8;

    public Requester requester;

    public RequesterNode(@NotNull Requester requesterScope) {
        this.requester = requesterScope;
    }

    /**
     * Removal from the old requester happens before adding to the new one, so passing the same
     * requester removes and then re-adds this node.
     */
    public final void updateRequester(@NotNull Requester next) {
        Requester current = this.requester;
        if (current instanceof ModifierRequester) {
            ((ModifierRequester) current).getModifiers().remove(this);
        }
        if (next instanceof ModifierRequester) {
            ((ModifierRequester) next).getModifiers().add(this);
        }
        this.requester = next;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public void onAttach() {
        updateRequester(this.requester);
    }

    @Override
    public void onDetach() {
        Requester current = this.requester;
        if (current instanceof ModifierRequester) {
            ((ModifierRequester) current).getModifiers().remove(this);
        }
    }
}

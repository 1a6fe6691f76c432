/*
 * Adds to the expanded-state contract an integer hint naming the component tied to that state.
 */
package unnamed;

public interface ExpandableComponent extends ExpandableState {
    int getExpandedComponentIdHint();

    @Override
    boolean isExpanded();

    @Override
    boolean setExpanded(boolean expanded);

    void setExpandedComponentIdHint(int expandedComponentIdHint);
}

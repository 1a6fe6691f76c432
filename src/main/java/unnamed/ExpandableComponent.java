package unnamed;

/**
 * Expandable state plus an int hint naming the expanded component.
 */
public interface ExpandableComponent extends ExpandableState {
    int getExpandedComponentIdHint();

    @Override
    boolean isExpanded();

    @Override
    boolean setExpanded(boolean z);

    void setExpandedComponentIdHint(int i);
}

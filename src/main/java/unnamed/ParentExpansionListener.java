package unnamed;

public interface ParentExpansionListener
{
        /**
         * Both callbacks receive the same int parameter, parentPosition, for the affected parent.
         */
        void onParentExpanded(final int parentPosition);
        
        void onParentCollapsed(final int parentPosition);
}

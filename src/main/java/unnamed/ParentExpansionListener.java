package unnamed;

public interface ParentExpansionListener
{
        /**
         * Both callbacks receive the same int parameter, p0, for the affected parent.
         */
        void onParentExpanded(final int p0);
        
        void onParentCollapsed(final int p0);
}

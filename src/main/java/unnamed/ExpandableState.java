/*
 * Contract for objects whose expanded flag can be read and set.
 */
package unnamed;

public interface ExpandableState
{
    boolean isExpanded();
    
    boolean setExpanded(final boolean expanded);
}

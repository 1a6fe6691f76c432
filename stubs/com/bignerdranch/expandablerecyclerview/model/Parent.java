// Stand-in for the expandable-recycler-view library (com.bignerdranch.android:expandablerecyclerview, not
// served here): only the members the app calls. A parent row and the child rows it expands to.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {
    List<C> getChildList();

    boolean isInitiallyExpanded();
}

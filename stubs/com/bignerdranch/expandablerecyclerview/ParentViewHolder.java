// Stand-in for the expandable-recycler-view library (com.bignerdranch.android:expandablerecyclerview, not
// served here): only the members the app calls. Holder of a parent row; a click on the row expands or
// collapses it.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ExpandableRecyclerAdapter<?, ?, ?, ?> adapter;
    private boolean expanded;

    public ParentViewHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Sets the state shown when the row is bound, without animation. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Called when a click changes the state: true when the row has just expanded. */
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        if (adapter == null) return;
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        boolean expand = !expanded;
        setExpanded(expand);
        onExpansionToggled(expand);
        adapter.toggle(position, expand);
    }
}

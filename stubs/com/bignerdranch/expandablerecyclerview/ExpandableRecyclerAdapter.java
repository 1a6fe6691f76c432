// Stand-in for the expandable-recycler-view library (com.bignerdranch.android:expandablerecyclerview, not
// served here): only the members the app calls. A RecyclerView adapter over a list of parents, each shown
// with its children below it while expanded; a click on a parent row expands or collapses it.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the parents into rows, each parent followed by its children while its flag in
 * expandedStates is true, and getItemCount, getItemViewType and onBindViewHolder all read that row
 * list. The constructor and setParentList seed the flags from isInitiallyExpanded. A parent
 * holder's click calls toggle, which flips one flag, rebuilds the rows and announces the inserted
 * or removed child range just after the parent's row.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    /** One row of the flattened list: a parent (childPosition -1) or one of its children. */
    private static final class Row {
        final int parentPosition;
        final int childPosition;

        Row(int parentPosition, int childPosition) {
            this.parentPosition = parentPosition;
            this.childPosition = childPosition;
        }
    }

    private List<P> parentList;
    private final List<Boolean> expandedStates = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        this.parentList = parentList;
        resetStates();
        buildRows();
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    @NonNull
    public List<P> getParentList() {
        return parentList;
    }

    /** Replaces the parents; with preserveExpansionState, parents still in the list keep their state. */
    public void setParentList(@NonNull List<P> parentList, boolean preserveExpansionState) {
        List<P> old = this.parentList;
        List<Boolean> oldStates = new ArrayList<>(expandedStates);
        this.parentList = parentList;
        resetStates();
        if (preserveExpansionState) {
            for (int i = 0; i < parentList.size(); i++) {
                int j = old.indexOf(parentList.get(i));
                if (j >= 0 && j < oldStates.size()) expandedStates.set(i, oldStates.get(j));
            }
        }
        buildRows();
        notifyDataSetChanged();
    }

    private void resetStates() {
        expandedStates.clear();
        for (P parent : parentList) expandedStates.add(parent.isInitiallyExpanded());
    }

    private void buildRows() {
        rows.clear();
        for (int i = 0; i < parentList.size(); i++) {
            rows.add(new Row(i, -1));
            if (expandedStates.get(i)) {
                List<C> children = parentList.get(i).getChildList();
                if (children != null) {
                    for (int c = 0; c < children.size(); c++) rows.add(new Row(i, c));
                }
            }
        }
    }

    void toggle(int flatPosition, boolean expand) {
        if (flatPosition < 0 || flatPosition >= rows.size()) return;
        int parentPosition = rows.get(flatPosition).parentPosition;
        if (expandedStates.get(parentPosition) == expand) return;
        expandedStates.set(parentPosition, expand);
        List<C> children = parentList.get(parentPosition).getChildList();
        int count = children == null ? 0 : children.size();
        buildRows();
        if (count == 0) return;
        if (expand) notifyItemRangeInserted(flatPosition + 1, count);
        else notifyItemRangeRemoved(flatPosition + 1, count);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).childPosition < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Row row = rows.get(position);
        P parent = parentList.get(row.parentPosition);
        if (row.childPosition < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(expandedStates.get(row.parentPosition));
            onBindParentViewHolder(parentHolder, row.parentPosition, parent);
        } else {
            onBindChildViewHolder((CVH) holder, row.parentPosition, row.childPosition, parent.getChildList().get(row.childPosition));
        }
    }
}

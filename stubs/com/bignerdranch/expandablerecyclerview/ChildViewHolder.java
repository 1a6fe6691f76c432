// Stand-in for the expandable-recycler-view library (com.bignerdranch.android:expandablerecyclerview, not
// served here): only the members the app calls. Holder of a child row.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

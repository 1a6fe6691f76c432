/*
 * Plain view holder that keeps the item view and adds no fields or binding logic.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerHolder(View v) {
        super(v);
    }
}

/*
 * Reports an item's grid position to accessibility services, turning its adapter position into a
 * row index that leaves out earlier items of view types 2 and 3.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public final class GridAccessibilityDelegate extends AccessibilityDelegateBase {
    public final AdapterHolder adapterHolder;
    public final int position;
    public final boolean selected;

    public GridAccessibilityDelegate(AdapterHolder bind, int position, boolean selected) {
        this.adapterHolder = bind;
        this.position = position;
        this.selected = selected;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            @NonNull View view,
            @NonNull AccessibilityNodeCompat info) {
        // The base setup runs first so that its node data is kept and the collection info is added
        // on top.
        super.onInitializeAccessibilityNodeInfo(view, info);

        GridAdapter adapter = this.adapterHolder.gridAdapter;
        int indx = this.position;
        // Items of view types 2 and 3 are not counted in the row index
        for(int iter = 0; iter < this.position; ++iter) {
            if(adapter.innerAdapter.getItemViewType(iter) == 2 || adapter.innerAdapter
                    .getItemViewType(iter) == 3) {
                --indx;
            }
        }
        info.setCollectionItemInfo(NodeCollectionItemInfo.obtain(indx, 1, 1, 1, this.selected,
                view.isSelected()));
    }
}

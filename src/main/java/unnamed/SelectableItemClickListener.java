/*
 * Click handler that reports the clicked row's current binding-adapter position to its
 * ContentsAdapter as the selected item.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectableItemClickListener extends ClickListener2 {

   public final ContentsAdapter owner;
   public final RecyclerView.ViewHolder viewHolder;

   @Override
   public void onOneClick(View view) {
      // Read at click time so moved rows report where they are now; an unbound holder yields
      // NO_POSITION (-1), which is still passed on.
      int position = this.viewHolder.getBindingAdapterPosition();
      ContentsAdapter._access$notifyItemSelected(this.owner, position);
   }
   public SelectableItemClickListener(ContentsAdapter owner, RecyclerView.ViewHolder viewHolder) {
      this.owner = owner;
      this.viewHolder = viewHolder;
   }

}

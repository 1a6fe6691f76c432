/*
 * Click listener for a list row: it looks up the row's item by the holder's current
 * binding-adapter position and passes the item, with that position, to the owner's
 * LikeClickHandler.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.models.api.model.ContentsDetailVO;

public final class ContentsItemClickListener extends ClickListener {
    public final ItemHolder owner;
    public final RecyclerView.ViewHolder viewHolder;

    public ContentsItemClickListener(ItemHolder itemHolder, RecyclerView.ViewHolder holder) {
        this.owner = itemHolder;
        this.viewHolder = holder;
    }

    @Override
    public void onOneClick(View v) {
        LikeClickHandler hanlder = this.owner.handler;
        Object obj = this.owner.items.get(this.viewHolder.getBindingAdapterPosition());
        // getClass() acts as a null check and throws if the item at that position is null.
        obj.getClass();
        hanlder.itemSelected((ContentsDetailVO) obj, this.viewHolder.getBindingAdapterPosition());
    }
}

/*
 * Click listener that takes the list item at a fixed position, casts it to a ContentsDetailVO and
 * passes it with that position to the holder's like click handler.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.models.api.model.ContentsDetailVO;

public final class ItemLikeClickListener extends ClickListener {
    public final ItemHolder holder;
    public final int position;

    public ItemLikeClickListener(ItemHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onOneClick(View view) {
        ItemHolder holder = this.holder;




        LikeClickHandler handler = holder.clickHandler;
        // The index is captured at construction, so the item used is whatever sits there at click
        // time; a null item throws NullPointerException at getClass.
        Object item = holder.items.get(position);
        item.getClass();
        ContentsDetailVO detailVO = (ContentsDetailVO) item;
        handler.itemLikeClick(detailVO, position);
    }
}

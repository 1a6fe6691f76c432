/*
 * Callbacks a screen implements to receive row taps and like taps, each with the item and its
 * adapter position.
 */
package inc.selsaren.passicon.ui.main.contents.adapter

import inc.selsaren.passicon.models.api.model.ContentsDetailVO

interface StarPhotoContentsCallbackInterface {
    fun itemSelected(item: ContentsDetailVO, position: Int)

    fun itemLikeClick(item: ContentsDetailVO, position: Int)
}

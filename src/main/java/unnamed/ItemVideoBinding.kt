/*
 * Holds the views of one inflated video page. inflate creates it by inflating the layout and
 * finding the image, the error text and the play button by id; the class stores these references
 * and sets nothing on them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import inc.selsaren.passicon.R

/**
 * The views of item_contents_view_page_video (a video page of the contents viewer: its thumbnail
 * and the play button).
 */
class ItemVideoBinding(val root: View, val imageView: ImageView, val errorTextView: TextView, val btnPlay: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemVideoBinding {
            // When attachToParent is true, this returns the parent rather than the inflated view.
            val root = inflater.inflate(R.layout.item_contents_view_page_video, parent, attachToParent)
            return ItemVideoBinding(
                root,
                root.findViewById(R.id.imageView),
                root.findViewById(R.id.errorTextView),
                root.findViewById(R.id.btnPlay)
            )
        }
    }
}

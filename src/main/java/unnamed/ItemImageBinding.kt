/*
 * Holds the views of the image page layout, built by plain inflation and id lookups rather than
 * data binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import inc.selsaren.passicon.R
import inc.selsaren.passicon.ui.main.view.ZoomImageView

/**
 * The views of item_contents_view_page_image (an image page of the contents viewer).
 */
class ItemImageBinding(val root: View, val imageView: ZoomImageView, val errorTextView: TextView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemImageBinding {
            val root = inflater.inflate(R.layout.item_contents_view_page_image, parent, attachToParent)
            // The type of each findViewById call follows the constructor's parameters:
            // ZoomImageView for R.id.imageView and TextView for R.id.errorTextView.
            return ItemImageBinding(root, root.findViewById(R.id.imageView), root.findViewById(R.id.errorTextView))
        }
    }
}

/*
 * Holds the views of one inflated thumbnail and drives its duration label from a single property.
 * inflate builds the layout and finds the image, text and progress views by id, and setting
 * videoDuration writes the text and toggles the label together.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import inc.selsaren.passicon.R

/**
 * The views of item_contents_view_thumb (a thumbnail of the contents viewer). videoDuration is the
 * layout's variable: shown for a video, hidden when null.
 */
class ItemThumbnailBinding(
    val root: View,
    val imageView: ImageView,
    val durationTextView: TextView,
    val progressBar: ProgressBar
) {
    var videoDuration: String? = null
        set(value) {
            field = value
            // Visibility follows null only, so an empty string still leaves the label visible,
            // just blank.
            durationTextView.text = value
            durationTextView.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemThumbnailBinding {
            // With attachToParent true, LayoutInflater returns the parent, so the id lookups below
            // then search the whole parent.
            val root = inflater.inflate(R.layout.item_contents_view_thumb, parent, attachToParent)
            return ItemThumbnailBinding(
                root,
                root.findViewById(R.id.imageView),
                root.findViewById(R.id.textView),
                root.findViewById(R.id.progressBar)
            )
        }
    }
}

/*
 * Custom toolbar with a back icon, a title and a share button, inflated from bst_toolbar into
 * itself. Callers wire the icon through setIconOnClickListener and either set the title directly
 * or pass a ToolbarComponent, which sets the toolbar's visibility, title and share button
 * together.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.library.android.shareContent

class Toolbar
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    // inflate attaches bst_toolbar to this view and returns this root, so the lookups below search
    // this toolbar's own children.
    private val rootView: View = inflate(context, R.layout.bst_toolbar, this)
    private val backButton: ImageView = rootView.findViewById(R.id.toolbarBackButton)
    private val titleView: TextView = rootView.findViewById(R.id.toolbarTitleTextView)
    private val sharingButton: ImageView = rootView.findViewById(R.id.sharingButton)

    fun setIconOnClickListener(onClick: () -> Unit) {
        backButton.setOnClickListener { onClick.invoke() }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setTitle(@StringRes stringRes: Int) {
        titleView.setText(stringRes)
    }

    // A null component hides the whole toolbar but leaves the earlier title and share state in
    // place.
    fun setToolbarComponent(component: ToolbarComponent?) {
        if (component != null) {
            visibility = VISIBLE

            setTitle(component.text)
            updateSharing(component.sharing)
        } else {
            visibility = GONE
        }
    }

    private fun updateSharing(sharing: SharingComponent?) {
        if (sharing == null) {
            sharingButton.visibility = GONE
            return
        }

        sharingButton.visibility = VISIBLE
        // Each call replaces the previous listener, so the button shares the content of the most
        // recent component.
        sharingButton.setOnClickListener {
            shareContent(context, sharing.type, sharing.content)
        }
    }
}

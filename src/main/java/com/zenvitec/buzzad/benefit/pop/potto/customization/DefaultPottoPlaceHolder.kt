/*
 * Default placeholder view for the potto screen. getView inflates the layout and keeps the
 * context, the image view and the description view. updateView then sets the image saturation and
 * the description text for the given state. Until getView has run, context is null and updateView
 * does nothing.
 */
package com.zenvitec.buzzad.benefit.pop.potto.customization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzresource.setImageViewSaturation

internal class DefaultPottoPlaceHolder : PottoPlaceHolder {
    private var image: ImageView? = null
    private var description: TextView? = null
    private var context: Context? = null

    override fun getView(context: Context): View {
        this.context = context
        // Inflated without a parent, so the caller is responsible for attaching the returned view.
        // The child lookups are stored for later updateView calls.
        return LayoutInflater.from(context).inflate(R.layout.benefit_pop_potto_placeholder_image_description, null).also {
            image = it.findViewById(R.id.placeholderImage)
            description = it.findViewById(R.id.placeholderDescription)
        }
    }

    /**
     * ALREADY_DRAWN and FAILED set saturation to 0.0. DRAWABLE, LAST_DAY and NEVER_PARTICIPATED
     * set it to 1.0. Each state also picks its own description string from the context captured in
     * getView.
     */
    override fun updateView(state: PottoPlaceHolder.State) {
        context?.let { context ->
            when (state) {
                PottoPlaceHolder.State.DRAWABLE -> {
                    image?.let { setImageViewSaturation(it, 1.0f) }
                    description?.text = context.getString(R.string.pop_potto_description_drawable)
                }
                PottoPlaceHolder.State.ALREADY_DRAWN -> {
                    image?.let { setImageViewSaturation(it, 0.0f) }
                    description?.text = context.getString(R.string.pop_potto_description_already_drew)
                }
                PottoPlaceHolder.State.LAST_DAY -> {
                    image?.let { setImageViewSaturation(it, 1.0f) }
                    description?.text = context.getString(R.string.pop_potto_description_succeeded)
                }
                PottoPlaceHolder.State.FAILED -> {
                    image?.let { setImageViewSaturation(it, 0.0f) }
                    description?.text = context.getString(R.string.pop_potto_description_failed)
                }
                PottoPlaceHolder.State.NEVER_PARTICIPATED -> {
                    image?.let { setImageViewSaturation(it, 1.0f) }
                    description?.text = context.getString(R.string.pop_potto_description_unqualified)
                }
            }
        }
    }
}

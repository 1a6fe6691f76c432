/*
 * Shows a bottom-sheet fragment that asks the user to opt in to the pop. It binds the layout,
 * forwards confirm and cancel clicks to an OptInAndShowPopViewModel scoped to the activity, and
 * tints the icon, switch and confirm button with the theme's primary color. The theme comes from
 * the feed unit id in the arguments when one is present, otherwise the global theme is used. The
 * permission section is shown only when BuzzAdPop reports the permission as missing. The binding
 * is valid only between onCreateView and onDestroyView.
 */
package com.zenvitec.buzzad.benefit.pop.optin

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.databinding.BzFragmentOptInAndShowPopBinding
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager

internal class OptInAndShowPopFragment : Fragment() {
    private var _binding: BzFragmentOptInAndShowPopBinding? = null
    private lateinit var viewModel: OptInAndShowPopViewModel

    private fun createIconBackground(color: Int): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    private fun applyTheme() {
        val feedUnitId = getFeedUnitId()

        // Falls back to the global theme both when no feed unit id was passed and when
        // FeedThemeManager returns null for it.
        val theme = feedUnitId?.let { FeedThemeManager.get(it) } ?: BuzzAdTheme.globalTheme
        val primaryColor = theme.colorPrimary(requireContext())
        val rewardIcon = theme.rewardIcon

        binding.popIconImage.setImageResource(rewardIcon)
        binding.popIconLayout.background = createIconBackground(primaryColor)
        ImageViewCompat.setImageTintList(
            binding.permissionSwitch,
            ColorStateList.valueOf(primaryColor),
        )
        binding.confirmButton.setTextColor(primaryColor)
    }

    private fun onConfirmClick(view: View) {
        viewModel.executeConfirmation()
    }

    private fun onCancelClick(view: View) {
        viewModel.executeCancellation()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BzFragmentOptInAndShowPopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so anything obtaining this view model from the same activity
        // gets the same instance that receives confirm and cancel.
        viewModel = ViewModelProvider(requireActivity()).get(OptInAndShowPopViewModel::class.java)

        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.cancelButton.setOnClickListener(::onCancelClick)

        applyTheme()
        binding.permissionLayout.visibility = if (needsPermission()) View.VISIBLE else View.GONE
        // The description resource is parsed as legacy-mode HTML, so markup in the string is
        // rendered as styled text.
        binding.permissionLayoutDescription.text =
            HtmlCompat.fromHtml(
                getString(R.string.bz_pop_opt_in_pop_permission_layout_description),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
    }

    /**
     * Throws if read outside the view lifecycle, because _binding is cleared in onDestroyView so
     * the fragment does not hold views after they are destroyed.
     */
    private val binding: BzFragmentOptInAndShowPopBinding
        get() = _binding!!

    private fun getFeedUnitId(): String? {
        return arguments?.getString("com.zenvitec.buzzad.benefit.pop.optin.KEY_FEED_UNIT_ID")
    }

    private fun needsPermission(): Boolean {
        return !BuzzAdPop.hasPermission(requireContext())
    }

    companion object {
        fun newInstance(): OptInAndShowPopFragment {
            return OptInAndShowPopFragment()
        }
    }
}

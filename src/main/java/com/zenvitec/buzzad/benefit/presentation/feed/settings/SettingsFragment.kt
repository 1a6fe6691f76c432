/*
 * Shows the feed settings screen, with a back button, an inquiry entry and a point-history entry.
 * onCreateView reads the unit id and an optional FeedConfig from the arguments, looks up the
 * external-auth provider config, and injects FeedNavigator through a FeedComponent before it
 * inflates the binding. onViewCreated then shows the rows that depend on login, wires the click
 * handlers and tints the chevrons with the unit's theme. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSettingsBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.navigation.FeedNavigator
import com.zenvitec.buzzlib.dagger.base.Injection
import javax.inject.Inject

class SettingsFragment : Fragment() {
    private var feedConfig: FeedConfig? = null
    private var extauthProviderConfig: ExtauthProviderConfig? = null

    /**
     * Stays empty when the EXTRA_UNIT_ID argument is missing; resolveUnitId prefers the
     * FeedConfig's id over this value.
     */
    private var unitId: String = ""

    @Inject
    lateinit var feedNavigator: FeedNavigator

    private var _binding: ZenvitecFeedFragmentSettingsBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.unitId =
            arguments?.getString(EXTRA_UNIT_ID) ?: ""
        // A missing argument gives null, which the nullable cast lets through.
        this.feedConfig = this.arguments?.getSerializable(EXTRA_FEED_CONFIG) as FeedConfig?
        extauthProviderConfig = BuzzAdBenefitBase.getInstance().config.getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig::class.java)

        // Injecting here, before the view exists, means feedNavigator is ready by the time
        // onViewCreated wires the click handlers that read it.
        injectDependencies()

        _binding = ZenvitecFeedFragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both rows appear only when a provider manager exists and reports a logged-in user; a
        // missing config, factory or manager hides both.
        extauthProviderConfig?.extauthProviderManagerFactory?.getProviderManager(requireContext(), lifecycle)?.let { extAuthManager ->
            if (extAuthManager.isLoggedIn) {
                binding.layoutExtAuth.visibility = View.VISIBLE
                binding.layoutPointHistory.visibility = View.VISIBLE
            } else {
                binding.layoutExtAuth.visibility = View.GONE
                binding.layoutPointHistory.visibility = View.GONE
            }
        } ?: run {
            binding.layoutExtAuth.visibility = View.GONE
            binding.layoutPointHistory.visibility = View.GONE
        }

        binding.backButton.setOnClickListener {
            onBackClicked(it)
        }

        binding.layoutInquiry.setOnClickListener {
            onInquiryClicked(it)
        }

        binding.layoutPointHistory.setOnClickListener {
            onPointHistoryClicked(it)
        }

        applyIconTint()
    }

    private fun onBackClicked(view: View) {
        // Pops the parent fragment manager's back stack instead of finishing the activity.
        parentFragmentManager.popBackStack()
    }

    private fun onInquiryClicked(view: View) {
        feedNavigator.showInquiryPage(requireContext(), resolveUnitId())
    }

    private fun onPointHistoryClicked(view: View) {
        feedNavigator.openNaverpayPointHistoryPage(requireContext())
    }

    private fun applyIconTint() {
        // The theme is looked up by the same resolved unit id used for injection and inquiries.
        val theme = FeedThemeManager[resolveUnitId()]
        ImageViewCompat.setImageTintList(
            binding.iconChevronInquiry,
            ColorStateList.valueOf(theme.colorPrimary(requireContext()))
        )
        ImageViewCompat.setImageTintList(
            binding.iconChevronPointHistory,
            ColorStateList.valueOf(theme.colorPrimary(requireContext()))
        )
    }

    private fun resolveUnitId(): String {
        // Example: with an EXTRA_UNIT_ID of "a" and a FeedConfig whose unitId is "b", this returns
        // "b". Without a FeedConfig it returns "a", or the empty default if neither was supplied.
        return feedConfig?.unitId ?: unitId
    }

    private fun injectDependencies() {
        // If the provider map has no entry for this key, this throws IllegalStateException, so the
        // SDK must be initialized before the fragment is created.
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")

        // A full FeedConfig is preferred for building the component; only without one is the
        // component looked up by unit id.
        val feedComponent: FeedComponent = feedConfig?.let {
            feedComponentProvider.getFeedComponent(it)
        } ?: feedComponentProvider.getFeedComponent(resolveUnitId())
        feedComponent.inject(this)
    }

    companion object {
        const val EXTRA_UNIT_ID =
            "com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_UNIT_ID"
        const val EXTRA_FEED_CONFIG =
            "com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_FEED_CONFIG"

        @JvmStatic
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}

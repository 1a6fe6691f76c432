/*
 * Runs the referral code screen, where the user types a code, verifies it, and then authorizes it
 * to receive a reward. onCreate injects dependencies, gets the ReferralViewModel, wires the views
 * and starts observing view states before it asks for the initial state. Each emitted state first
 * hides the progress bar and then drives the screen: Idle lets the user edit and verify, Verified
 * locks the input and enables the complete button, and Authorized opens the reward dialog. When
 * that dialog leaves the window, the activity finishes. Page visits, button clicks and results are
 * all recorded through UserEventTracker.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityReferralBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil.setupWindowInsets
import javax.inject.Inject

/**
 * Implements the reward dialog listener so that dismissing the reward message is what ends this
 * screen.
 */
@ReferralScope
internal class ReferralActivity : DestroyableAppCompatActivity(),
    CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {

    /**
     * Set by injectDependencies, which has to run before the ViewModelProvider call in onCreate
     * reads this factory.
     */
    @Inject
    internal lateinit var viewModelFactory: ReferralViewModelFactory

    private lateinit var binding: BstActivityReferralBinding
    private lateinit var viewModel: ReferralViewModel
    /**
     * Created once in setupViews and reused for every Authorized state.
     */
    private lateinit var rewardMessageDialog: CampaignRewardMessageDialog

    companion object {
        /**
         * Builds a plain explicit intent with no extras or flags.
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent =
            Intent(context, ReferralActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no referral component exists, the activity finishes before inflating anything, so
        // the lateinit fields stay unset and no observer is registered.
        if (!injectDependencies()) {
            finish()
            return
        }

        binding = BstActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ViewModel is scoped to this activity, so a recreated activity gets the existing
        // instance and its current state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReferralViewModel::class.java)

        setupViews()
        // Observation starts before loadInitialState so the first state it produces is rendered.
        observeViewState()
        viewModel.loadInitialState()
        
        // 페이지 방문 이벤트 기록
        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to "referral")
        )
        // Uses the same Page that getBuzzBoosterPage returns.
        UserEventTracker.trackPageSessionStart(Page.ReferralCode)
        
        setupWindowInsets()
    }

    private fun setupViews() {
        binding.toolbar.setTitle(R.string.bst_referral_title)
        // The toolbar icon closes the screen without touching the ViewModel.
        binding.toolbar.setIconOnClickListener { finish() }
        binding.guideMessageTextView.setText(R.string.bst_referral_code_guide_message)
        binding.referralCodeEditText.setHint(R.string.bst_referral_input_code_text)

        rewardMessageDialog = CampaignRewardMessageDialog(this)
        rewardMessageDialog.listener = this
    }

    private fun observeViewState() {
        // hideLoading runs for every state, so any non-Loading state clears the spinner, and a
        // Loading state hides it and then shows it again.
        viewModel.viewState.distinctUntilChanged().observe(this) { viewState ->
            hideLoading()
            renderViewState(viewState)
        }
    }

    private fun renderViewState(viewState: ReferralViewModel.ViewState) {
        when (viewState) {
            is ReferralViewModel.ViewState.Idle -> showIdle(viewState)
            is ReferralViewModel.ViewState.Verified -> showVerified(viewState)
            is ReferralViewModel.ViewState.Authorized -> showAuthorized(viewState)
            is ReferralViewModel.ViewState.Loading -> showLoading()
            is ReferralViewModel.ViewState.Error -> showError(viewState)
        }
    }

    /**
     * Restores the editable starting layout: the verify button uses the brand primary color, and
     * the complete button is greyed and has no click listener.
     */
    private fun showIdle(viewState: ReferralViewModel.ViewState.Idle) {
        val primaryColor = viewState.brandColorTheme.getPrimaryColor(this)
        val verificationButtonTextColor = ContextCompat.getColor(this, R.color.bst_text_overlay)
        val completeButtonBackgroundColor = ContextCompat.getColor(this, R.color.bst_background_moderate)
        val completeButtonTextColor = ContextCompat.getColor(this, R.color.bst_text_supportive)

        binding.verificationButton.setTextColor(verificationButtonTextColor)
        binding.verificationButton.setBackgroundColor(primaryColor)
        binding.verificationButton.setText(R.string.bst_referral_verify)
        binding.verificationButton.setOnClickListener { onVerifyClick(it) }

        binding.completeButton.setTextColor(completeButtonTextColor)
        binding.completeButton.setBackgroundColor(completeButtonBackgroundColor)
        // Removing the listener makes the complete button do nothing until a Verified state
        // attaches onAuthorizeClick.
        binding.completeButton.setOnClickListener(null)

        binding.referralCodeEditText.inputType = InputType.TYPE_CLASS_TEXT
    }

    /**
     * Swaps the emphasis from the verify button to the complete button and stops further
     * verification clicks.
     */
    private fun showVerified(viewState: ReferralViewModel.ViewState.Verified) {
        val primaryColor = viewState.brandColorTheme.getPrimaryColor(this)
        val secondaryVariantColor = viewState.brandColorTheme.getSecondaryVariantColor(this)
        val completeButtonTextColor = ContextCompat.getColor(this, R.color.bst_text_overlay)

        binding.verificationButton.setTextColor(primaryColor)
        binding.verificationButton.setBackgroundColor(secondaryVariantColor)
        binding.verificationButton.setText(R.string.bst_referral_verify_success)
        binding.verificationButton.setOnClickListener(null)

        binding.completeButton.setTextColor(completeButtonTextColor)
        binding.completeButton.setBackgroundColor(primaryColor)
        // Clickability is restored here because onAuthorizeClick clears it before each
        // authorization request.
        binding.completeButton.isClickable = true
        binding.completeButton.setOnClickListener { onAuthorizeClick(it) }

        // TYPE_NULL stops keyboard editing, so the code that gets authorized is the one that was
        // just verified.
        binding.referralCodeEditText.inputType = InputType.TYPE_NULL
        
        // 추천 코드 확인 성공 이벤트 기록
        UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRMED)
    }

    private fun showAuthorized(viewState: ReferralViewModel.ViewState.Authorized) {
        // The dialog callback finishes the activity after this message is dismissed.
        rewardMessageDialog.showWithContent(
            viewState.campaignRewardMessage,
            viewState.brandColorTheme.getPrimaryColor(this)
        )
        
        // 추천 코드 인가 성공 이벤트 기록
        UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZED)
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * When both a text message and a string resource are set, two toasts are shown in turn.
     */
    private fun showError(viewState: ReferralViewModel.ViewState.Error) {
        val customToast = CustomToast(binding.root)
        if (viewState.message != null) {
            customToast.show(viewState.message)
        }
        if (viewState.messageStringRes != null) {
            customToast.show(viewState.messageStringRes)
        }

        // Re-enables the complete button so that a failed authorization can be retried.
        binding.completeButton.isClickable = true
    }

    private fun onVerifyClick(view: View) {
        // The raw field text is sent without trimming, so an empty field sends an empty code.
        val referralCode = binding.referralCodeEditText.text.toString()
        viewModel.verify(referralCode)
        hideKeyboard(this)
        
        // 추천 코드 확인 버튼 클릭 이벤트 기록
        UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRM_BUTTON_CLICK)
    }

    private fun onAuthorizeClick(view: View) {
        val referralCode = binding.referralCodeEditText.text.toString()
        // Disabling the button before the request blocks double submission until the next state
        // arrives.
        binding.completeButton.isClickable = false
        viewModel.authorize(referralCode)
        
        // 추천 코드 인가 버튼 클릭 이벤트 기록
        UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZE_BUTTON_CLICK)
    }

    override fun onCampaignRewardMessageDialogDetachedFromWindow() {
        finish()
    }

    private fun hideKeyboard(context: Context) {
        val inputMethodManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token with flags 0 to close whichever soft keyboard this
        // window has open.
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Reports success from whether referralComponent is non-null, and only injects when it is.
     */
    private fun injectDependencies(): Boolean {
        BuzzBooster.referralComponent
            ?.inject(this)
        return BuzzBooster.referralComponent != null
    }

    /**
     * Gives the base activity this screen's tag, REFERRAL.
     */
    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag =
        BuzzBoosterActivityTag.REFERRAL

    override fun getBuzzBoosterPage(): Page = Page.ReferralCode
}

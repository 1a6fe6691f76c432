/*
 * Shows a lottery ticket screen in which each day of the ticket is drawn or pending, with a
 * placeholder panel or a native ad below it. onAttach injects dependencies and starts observing a
 * PottoViewModel that is scoped to the host activity. onViewCreated wires the buttons and hides
 * both lower areas, then fetches the ticket. From then on the LiveData observers choose between
 * placeholder and ad. While the ticket is drawable, an ad is loaded. Clicking that ad triggers a
 * draw, and the drawn-number dialog, when dismissed, may load another ad. Each error LiveData is
 * reset to null after handling, so a given error is shown once.
 */
package com.zenvitec.buzzad.benefit.pop.potto

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zenvitec.Observer
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.databinding.BzPottoFragmentBinding
import com.zenvitec.buzzad.benefit.pop.potto.customization.PottoPlaceHolder
import com.zenvitec.buzzad.benefit.pop.potto.dialog.PottoDrawnNumberDialogFragment
import com.zenvitec.buzzad.benefit.pop.potto.dialog.PottoResultDialogFragment
import com.zenvitec.buzzad.benefit.pop.potto.model.Potto
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzresource.materialStyle
import com.zenvitec.buzzresource.setImageViewSaturation
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * Also acts as the listener for the ad view holder. Of the ad callbacks, only onClicked does any
 * work.
 */
class PottoFragment : Fragment(), NativeAdEventListener {

    /**
     * Assigned in onCreateView. The non-null binding getter throws if it is read while this is
     * still null.
     */
    private var _binding: BzPottoFragmentBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var popEventTracker: PopEventTracker

    private lateinit var placeHolder: PottoPlaceHolder
    private lateinit var pottoViewModel: PottoViewModel
    /**
     * Limits the "drawable" notice in updatePotto to one showing per fragment instance.
     */
    private var noticeShown: Boolean = false

    private val binding: BzPottoFragmentBinding
        get() = _binding!!
    private var popEventSession: PopEventSession? = null

    companion object {
        const val EXTRA_POP_EVENT_SESSION =
            "com.zenvitec.buzzad.benefit.pop.potto.PottoFragment.EXTRA_POP_EVENT_SESSION"

        @JvmStatic
        fun newInstance(): PottoFragment = PottoFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs only while the factory is still unset. This keeps a repeated attach from
        // injecting twice.
        if (!::viewModelFactory.isInitialized) {
            BuzzAdPopInternal.getPottoComponent().inject(this)
        }
        // Must follow injection because it needs viewModelFactory. The host activity must be a
        // ViewModelStoreOwner, since the view model is fetched from the activity's store.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BzPottoFragmentBinding.inflate(inflater, container, false)

        val view = binding.root
        // The ad holder is created only when a context exists. It is lateinit, so later calls such
        // as bind would throw if this block was skipped.
        context?.let {
            pottoAdViewHolder = PottoAdViewHolder(it)
            pottoAdViewHolder.setOnNativeAdListener(this)
            val adContainer = view.findViewById<ViewGroup>(R.id.nativeAdContainer)
            adContainer.addView(pottoAdViewHolder.view)
        }

        readArguments()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPlaceHolder()

        binding.backButton.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.tutorialButton.setOnClickListener {
            activity?.let { it1 -> pottoViewModel.navigateToTutorial(it1, popEventSession) }
            popEventTracker.buildSessionAttributeMap(popEventSession)
        }
        TooltipCompat.setTooltipText(
            binding.tutorialButton,
            getString(R.string.pop_potto_tooltip_tutorial)
        )

        // Without a context, the rest of the setup is skipped, including the fetch at the end.
        val context = context ?: return
        val pottoResId = R.drawable.benefit_pop_ic_potto_ball
        binding.placeholderButton.setRewardImageDrawable(
            ContextCompat.getDrawable(context, pottoResId),
            ContextCompat.getDrawable(context, pottoResId)
        )
        binding.placeholderButton.showRewardImage(DefaultCtaView.ImageType.Default)
        binding.placeholderButton.setOnClickListener {
            val potto = pottoViewModel.potto.value ?: return@setOnClickListener
            val activity = activity ?: return@setOnClickListener
            if (!activity.isFinishing) {
                val drawingNumbers = potto.winningNumbers
                // Without winning numbers the lottery is still being drawn
                val dialogType = when {
                    // A win is checked first, so it wins over any number list. For example,
                    // win=false with an empty or null list gives DRAWING, while win=false with two
                    // numbers gives LOSE.
                    potto.win -> PottoResultDialogFragment.PottoResultType.WIN
                    drawingNumbers == null || drawingNumbers.isEmpty() -> PottoResultDialogFragment.PottoResultType.DRAWING
                    else -> PottoResultDialogFragment.PottoResultType.LOSE
                }
                val dialog = PottoResultDialogFragment.newInstance(
                    dialogType,
                    drawingNumbers ?: ArrayList(),
                    potto.complete
                )
                dialog.show(activity.supportFragmentManager, PottoResultDialogFragment.TAG)
            }
        }
        val drawResId = R.drawable.bz_ic_checked_circle
        // Uses the ball as the first image, as the result button does, but a check circle as the
        // second.
        binding.placeholderDrawButton.setRewardImageDrawable(
            ContextCompat.getDrawable(context, pottoResId),
            ContextCompat.getDrawable(context, drawResId)
        )
        binding.placeholderDrawButton.showRewardImage(DefaultCtaView.ImageType.Default)
        binding.placeholderDrawButton.setOnClickListener {
            val potto = pottoViewModel.potto.value ?: return@setOnClickListener
            // Only a drawable ticket is drawn. Otherwise a toast reports that today's draw was
            // already made.
            if (potto.drawable) {
                pottoViewModel.draw()
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.pop_potto_toast_already_drew),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // The screen starts desaturated and with every lower area hidden. The observers reveal the
        // right parts once ticket data arrives.
        binding.pottoBackground.setImageViewSaturation(0f)
        binding.nativeAdContainer.visibility = View.GONE
        binding.placeholderLayout.visibility = View.GONE
        binding.placeholderDrawButton.visibility = View.GONE
        binding.placeholderButton.visibility = View.GONE

        // Both calls run on every view creation, so returning to this screen fetches the ticket
        // again.
        pottoViewModel.fetchLotteryTicket()
        pottoViewModel.savePottoOpen()
    }

    private fun initViewModel() {
        // onAttach can run more than once for one instance. This guard keeps the observers from
        // being registered twice.
        if (::pottoViewModel.isInitialized) {
            return
        }

        pottoViewModel = ViewModelProvider(activity as ViewModelStoreOwner, viewModelFactory).get(PottoViewModel::class.java)
        observeViewModel(pottoViewModel)
    }

    private fun observeViewModel(viewModel: PottoViewModel) {
        // Observers use the fragment as lifecycle owner, so they outlive view recreation and are
        // only removed by removeObservers or destruction.
        viewModel.potto.observe(this) { potto ->
            updatePotto(potto)
            if (potto.drawable) {
                // Drops this fragment's potto observers so that later ticket updates, such as one
                // after a draw, don't call load again. From here on, updatePotto runs only from
                // the drawn-number observer.
                viewModel.potto.removeObservers(this)
                viewModel.load()
            } else {
                binding.placeholderLayout.visibility = View.VISIBLE
                binding.nativeAdContainer.visibility = View.GONE
                updatePlaceHolder(potto)
            }
        }
        // Any ad that arrives replaces the placeholder panel and is bound into the holder.
        viewModel.nativeAd.observe(this) { ad ->
            binding.placeholderLayout.visibility = View.GONE
            binding.nativeAdContainer.visibility = View.VISIBLE
            pottoAdViewHolder.bind(ad)
        }
        // drawnNumber is nullable. When it is null, no draw result is ever observed here.
        viewModel.drawnNumber?.observe(this, Observer {
            val activity = activity
            if (activity == null || activity.isFinishing) return@Observer
            val dialog = PottoDrawnNumberDialogFragment.newInstance(it)
            dialog.setDissmissListener(object :
                PottoDrawnNumberDialogFragment.PottoDialogDissmissListner {
                override fun onDismissed() {
                    // Another ad and a "draw one more" snackbar appear only if the ticket is still
                    // drawable and the fragment is still attached.
                    if (viewModel.potto.value?.drawable == true && isAdded) {
                        viewModel.load()
                        val snackBarText =
                            activity.resources.getString(viewModel.getDrawOneMoreDescriptionResId())
                        showSnackbar(activity, binding.snackbarLocation, snackBarText)
                    }
                }
            })
            dialog.show(activity.supportFragmentManager, PottoDrawnNumberDialogFragment.TAG)
            popEventTracker.buildSessionAttributeMap(popEventSession)

            // Needed because the potto observer may already be removed. The daily items are
            // therefore refreshed from the current value by hand.
            viewModel.potto.value?.let { potto -> updatePotto(potto) }
            // Marks the draw button as participated after any drawn number.
            binding.placeholderDrawButton.showRewardImage(DefaultCtaView.ImageType.Participated)
        })
        // Setting the value to null consumes the error. The null emission that follows returns at
        // the line above.
        viewModel.nativeAdError.observe(this) { error ->
            error ?: return@observe
            viewModel.nativeAdError.value = null
            // The placeholder replaces the failed ad only when a ticket is known.
            val potto = viewModel.potto.value ?: return@observe
            binding.placeholderLayout.visibility = View.VISIBLE
            binding.nativeAdContainer.visibility = View.GONE
            updatePlaceHolder(potto)
        }
        // Unlike the ad error, this shows the placeholder area without calling updatePlaceHolder,
        // so its contents stay as they were.
        viewModel.pottoError.observe(this) { error ->
            error ?: return@observe
            viewModel.pottoError.value = null

            binding.placeholderLayout.visibility = View.VISIBLE
            binding.nativeAdContainer.visibility = View.GONE

            context?.let { Toast.makeText(it, it.getString(R.string.pop_potto_toast_get_error), Toast.LENGTH_LONG).show() }
        }
        viewModel.drawPottoError.observe(this) { error ->
            error ?: return@observe
            viewModel.drawPottoError.value = null

            context?.let { Toast.makeText(it, it.getString(R.string.pop_potto_toast_draw_error), Toast.LENGTH_LONG).show() }
        }
    }

    private fun initPlaceHolder() {
        val context = context ?: return

        binding.title.text = context.getString(pottoViewModel.getTitleResId())
        // Created by reflection from the class the view model returns. That class needs an
        // accessible no-argument constructor, or this call throws.
        placeHolder = pottoViewModel.getPlaceHolderClass().newInstance()
        binding.placeholderCustomContainer.addView(placeHolder.getView(context))
    }

    /**
     * A failed=false, lastDay=true ticket shows LAST_DAY with only the result button. A drawable
     * ticket shows DRAWABLE with the draw button. Any other ticket shows ALREADY_DRAWN with no
     * button.
     */
    private fun updatePlaceHolder(potto: Potto) {
        if (!potto.failed) {
            if (potto.lastDay) {
                placeHolder.updateView(PottoPlaceHolder.State.LAST_DAY)
                binding.placeholderDrawButton.visibility = View.GONE
                binding.placeholderButton.visibility = View.VISIBLE
                binding.placeholderButton.setRewardText(context?.getString(R.string.pop_potto_button_result))
            } else {
                if (potto.drawable) {
                    placeHolder.updateView(PottoPlaceHolder.State.DRAWABLE)
                    binding.placeholderDrawButton.visibility = View.VISIBLE
                    binding.placeholderButton.visibility = View.GONE
                    binding.placeholderDrawButton.setRewardText(context?.getString(R.string.pop_potto_button))
                    binding.placeholderDrawButton.showRewardImage(DefaultCtaView.ImageType.Default)
                } else {
                    placeHolder.updateView(PottoPlaceHolder.State.ALREADY_DRAWN)
                    binding.placeholderDrawButton.visibility = View.GONE
                    binding.placeholderButton.visibility = View.GONE
                }
            }
        } else {
            binding.placeholderDrawButton.visibility = View.GONE
            // A failed ticket with no drawn numbers counts as never participated. With at least
            // one drawn number, it counts as failed.
            if (potto.drawnNumberSize() == 0) {
                placeHolder.updateView(PottoPlaceHolder.State.NEVER_PARTICIPATED)
            } else {
                placeHolder.updateView(PottoPlaceHolder.State.FAILED)
            }
            if (potto.lastDay) {
                binding.placeholderButton.visibility = View.VISIBLE
                binding.placeholderButton.setRewardText(context?.getString(R.string.pop_potto_button_result))
            } else {
                binding.placeholderButton.visibility = View.GONE
            }
        }
    }

    /**
     * No number and drawable gives Drawable. No number and not drawable gives Disabled("?").
     * Number 7 on a failed ticket gives Disabled("7"), otherwise Drawn("7"). The index must be
     * within potto.items.
     */
    private fun getDailyStatus(potto: Potto, index: Int): PottoDailyStatusItemView.PottoDailyStatus {
        val item = potto.items[index]
        val drawnNumber = item.number

        return if (drawnNumber == null) {
            if (item.drawable) PottoDailyStatusItemView.PottoDailyStatus.Drawable
            else PottoDailyStatusItemView.PottoDailyStatus.Disabled("?")
        } else {
            if (potto.failed) PottoDailyStatusItemView.PottoDailyStatus.Disabled(drawnNumber.toString())
            else PottoDailyStatusItemView.PottoDailyStatus.Drawn(drawnNumber.toString())
        }
    }

    private fun showSnackbar(context: Context, snackBarLocation: View, snackBarText: String) {
        val snackbar = Snackbar.make(snackBarLocation, snackBarText, Snackbar.LENGTH_LONG)

        snackbar.materialStyle(context)
        // The empty action only adds an OK button that dismisses the snackbar.
        snackbar.setAction(android.R.string.ok) { }
        snackbar.show()
    }

    private fun updatePotto(potto: Potto) {
        val context = context ?: return

        // Clearing first keeps repeated updates from stacking duplicate day views.
        binding.dailyStatusItemsContainer.removeAllViews();
        potto.items.forEachIndexed { index, item ->
            val dailyStatusItemView = PottoDailyStatusItemView(context)
            dailyStatusItemView.setDate(item.date)
            dailyStatusItemView.setEnabled(!potto.failed)
            dailyStatusItemView.setDailyStatus(getDailyStatus(potto, index))
            binding.dailyStatusItemsContainer.addView(dailyStatusItemView)
        }
        // A failed ticket keeps the background grey. Any other ticket restores full colour.
        if (potto.failed) {
            binding.pottoBackground.setImageViewSaturation(0f)
        } else {
            binding.pottoBackground.setImageViewSaturation(1f)
        }
        // Runs on the first drawable ticket only, because noticeShown is never reset.
        if (potto.drawable && !noticeShown) {
            val snackBarText =
                context.resources.getString(pottoViewModel.getNoticeDescriptionResId())

            // Falls back to a toast when the fragment is no longer added.
            if (isAdded) {
                showSnackbar(context, binding.snackbarLocation, snackBarText)
            } else {
                Toast.makeText(context, snackBarText, Toast.LENGTH_LONG).show()
            }
            noticeShown = true
        }
    }

    private fun readArguments() {
        val bundle = arguments
        if (bundle != null) {
            popEventSession =
                bundle.getParcelable<Parcelable>(EXTRA_POP_EVENT_SESSION) as? PopEventSession
        }
    }

    override fun onImpressed(nativeAd: NativeAd) {
        // Do nothing
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
        // Do nothing
    }

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {
        // Do nothing
    }

    override fun onParticipated(nativeAd: NativeAd) {
        // Do nothing
    }

    /**
     * Set in onCreateView only when a context was available.
     */
    private lateinit var pottoAdViewHolder: PottoAdViewHolder

    /**
     * Clicking the ad rebinds it and starts a draw with the argument 2000L. Unlike the draw
     * button, this path does not first check that the ticket is drawable.
     */
    override fun onClicked(nativeAd: NativeAd) {
        pottoAdViewHolder.bind(nativeAd)
        pottoViewModel.draw(2000L)
    }
}

/*
 * Embeddable counterpart of RewardHubActivity. onCreateView supplies a match-parent FrameLayout.
 * onViewCreated wraps that layout in a presenter, registers the presenter and this fragment with
 * RewardManager.instance, and then presents the options that newInstance put under "twol:options"
 * in the arguments. Registration happens before the options are checked, so with missing arguments
 * the presenter and listener stay registered until onDestroyView. A CLOSE event is passed to the
 * host activity's back dispatcher, and the host decides what closing means.
 */
package com.velnelin.core

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import unnamed.RewardEvent
import unnamed.RewardEventListener
import unnamed.RewardEventType
import unnamed.RewardManager
import unnamed.RewardPresentOptions
import unnamed.RewardWebPresenter as RewardPresenter
import unnamed.throwIllegalState

class RewardHubFragment : Fragment(), RewardEventListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView always returns a FrameLayout.
        val host = view as ViewGroup
        val presenter = RewardPresenter(requireActivity(), host)
        RewardManager.instance.registerPresenter(presenter)
        RewardManager.instance.addListener(this)

        // Null arguments give null options, as does a stored value of another type in the as?
        // branch before API 33.
        val options = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("twol:options", RewardPresentOptions::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("twol:options") as? RewardPresentOptions
            }
        }

        if (options == null) {
            throwIllegalState("RewardPresentOptions is required")
            return
        }
        RewardManager.instance.present(options)
    }

    /**
     * Cleanup is tied to the view, not the fragment, so a fragment kept on the back stack loses
     * its manager registration when its view is destroyed.
     */
    override fun onDestroyView() {
        RewardManager.instance.removeListener(this)
        RewardManager.instance.destroy()
        super.onDestroyView()
    }

    override fun onEvent(event: RewardEvent) {
        if (event.type == RewardEventType.CLOSE) {
            // Once the fragment is detached, activity is null and the CLOSE event is ignored.
            activity?.onBackPressedDispatcher?.let {
                // Lets the hosting activity handle the close as a back press.
                it.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Use this instead of the constructor; a plain RewardHubFragment() has no arguments and
         * hits the missing-options path in onViewCreated.
         */
        fun newInstance(options: RewardPresentOptions): RewardHubFragment {
            val fragment = RewardHubFragment()
            val bundle = Bundle().apply {
                putSerializable("twol:options", options)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

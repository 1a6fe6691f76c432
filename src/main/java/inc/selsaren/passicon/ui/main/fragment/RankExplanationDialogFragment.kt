/*
 * Shows a full-screen dialog with an explanation image for one of three vote rank screens, chosen
 * by the "vote_rank_type" argument and the saved locale code, plus a hall-of-fame button that
 * opens a web view dialog and a close button. newInstance stores the type in the arguments,
 * onViewCreated reads it back, picks the images and wires the clicks, and onResume sizes and dims
 * the window each time the dialog resumes.
 */
package inc.selsaren.passicon.ui.main.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import unnamed.AppPreferences
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreDialogFragmentV2
import inc.selsaren.passicon.databinding.DlgfragmentRankExplanationBinding
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment

class RankExplanationDialogFragment : CoreDialogFragmentV2() {

    /**
     *  set binding
     */
    private val bindingDelegate = autoCleared<DlgfragmentRankExplanationBinding>()

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it must not be touched before the view
     * is inflated.
     */
    private var binding by bindingDelegate

    /**
     *  view
     */
    lateinit var dialogView : View

    /**
     *  rank data
     *  voteRankType 1: idol rank, 4: special rank, 6: trot rank
    */
    private lateinit var voteRankType: String

    companion object {
        @JvmStatic
        fun newInstance(
            voteRankType: String

        ): RankExplanationDialogFragment {
            val args = Bundle()
            // This key must match the one read in onViewCreated.
            args.putString("vote_rank_type", voteRankType)
            val fragment = RankExplanationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DlgfragmentRankExplanationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, when the dialog window exists; the window fills the screen, gets a
        // transparent background and dims what lies behind it to 70 percent.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setDimAmount(0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A touch outside the dialog does not close it.
        dialog?.setCanceledOnTouchOutside(false)
        arguments?.let {
            // If arguments is null, voteRankType is never set and the when below throws; a missing
            // key yields the text "null", which matches no branch.
            voteRankType = it.getString("vote_rank_type").toString() // When in the idol rank screen, it is 1, in the special rank screen, it is 4, and in the trot rank screen, it is 6.
        }

        // Language Configuration
        if (AppPreferences.getInstance().localeCode == "ko") { // ko
            // A type other than "1", "4" or "6" leaves ivDetail with its layout image, but the
            // hall-of-fame image is still set.
            when (voteRankType) {
                "1" -> {
                    binding.ivDetail.setImageResource(R.drawable.idolranking_info_pop)
                }

                "4" -> {
                    binding.ivDetail.setImageResource(R.drawable.specialranking_info_pop)
                }

                "6" -> {
                    binding.ivDetail.setImageResource(R.drawable.trotranking_info_pop)
                }
            }
            binding.ivHallOfFame.setImageResource(R.drawable.idolranking_but_pop)
        } else {
            when (voteRankType) {
                "1" -> {
                    binding.ivDetail.setImageResource(R.drawable.idolranking_info_pop_en)
                }

                "4" -> {
                    binding.ivDetail.setImageResource(R.drawable.specialranking_info_pop_en)
                }

                "6" -> {
                    binding.ivDetail.setImageResource(R.drawable.trotranking_info_pop_en)
                }
            }
            binding.ivHallOfFame.setImageResource(R.drawable.idolranking_but_pop_en)
        }

        binding.ivHallOfFame.setOnClickListener {
            SimpleWebViewDialogFragment.show(activity, 7)
        }

        binding.ivClose.setOnClickListener {
            this@RankExplanationDialogFragment.dismiss()
        }
    }
}

/*
 * Shows a bottom sheet for choosing how many votes to give one candidate, using a seek bar and
 * plus and minus buttons, and prices the choice in heart and star jelly. show() stores the user's
 * jelly balances, the per-vote point amount, the vote limit and the candidate details in the
 * arguments, and sets the listener. onViewCreated reads these back, works out the per-type maximum
 * votes and the star jelly ratio, and then sets which jelly rows are shown and the seek bar's max.
 * Every change in progress refreshes the count texts, enables or disables the vote button and runs
 * calVoteJelly, which stores the heart and star split and its costs in fields. The vote button
 * turns those fields into VotePointInfo entries for the listener.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.ceil
import unnamed.DialogShowListener
import unnamed.CommonUtils as DialogUtils
import unnamed.DrawableIds
import unnamed.VoteAccessBinding as FragmentVoteAccessBinding
import inc.selsaren.passicon.models.api.model.VotePointInfo
import unnamed.StringIds
import unnamed.StyleRes
import inc.selsaren.passicon.util.autoCleared

class VoteDialogFragment : BottomSheetDialogFragment() {

    internal var binding by autoCleared<FragmentVoteAccessBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this))
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoteAccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return StyleRes.BottomSheetDialogTheme
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            voteType    = getInt("voteType", 0)
            userHeartJelly = getInt("userHeartJelly", 0)
            userStarJelly = getInt("userStarJelly", 0)
            voteLimit   = getInt("voteLimit", 1)
            candidateName   = getString("candidateName", "")
            candidateDesc   = getString("candidateDesc", "")
            candidateImageUrl = getString("candidateImageUrl")
            // show() never stores less than 1 here, so the divisions by usePointAmount below do
            // not hit zero for dialogs built through it.
            usePointAmount   = getInt("voteUsePointAmt", 1)
            binding.tvCandidateName.text = candidateName
            binding.tvCandidateDesc.text = candidateDesc

            // An image is requested only for a non-empty URL; otherwise ivProfile keeps its layout
            // image.
            if(candidateImageUrl != null && candidateImageUrl!!.isNotEmpty()){
                Glide.with(this@VoteDialogFragment)
                    .load(candidateImageUrl)
                    .placeholder(DrawableIds.bg_profile_placeholder)
                    .error(DrawableIds.bg_profile_placeholder)
                    .centerCrop()
                    .into(binding.ivProfile)
            }

            when(voteType) {
                2, 5, 8, 11, 13 -> { // 별 투표
                    // Each star vote costs the full point amount. Example: 25 star jelly at 10 per
                    // vote gives 25 / 10 = 2 votes by integer division.
                    jellyRatio = usePointAmount.toFloat()
                    maxStarVote = if(userStarJelly==0) 0 else (userStarJelly / usePointAmount)
                    maxVote = maxStarVote
                }
                3, 6, 9, 12, 14 -> { // 하트 + 별
                    // A star vote costs half the point amount. Example: amount 10, 35 hearts and
                    // 12 stars give ratio 5, 3 heart votes, 12 / 5 = 2.4 truncated to 2 star
                    // votes, and maxVote 5.
                    jellyRatio = if(usePointAmount == 0) (0.5).toFloat() else (usePointAmount.toFloat()/2f)
                    maxHeartVote = if(userHeartJelly==0) 0 else (userHeartJelly / usePointAmount)
                    maxStarVote = if(userStarJelly==0) 0 else (userStarJelly / jellyRatio).toInt()
                    maxVote = maxHeartVote + maxStarVote
                }
                else -> { // 공짜 투표
                    // Free types are capped by the vote limit alone.
                    maxVote = voteLimit
                }
            }
        }

        binding.tvHeartjelly.text = DialogUtils.transNumberFormat(userHeartJelly)
        binding.tvStarjelly.text = DialogUtils.transNumberFormat(userStarJelly)
        binding.tvUseHeartjelly.text = "0"
        binding.tvUseStarjelly.text = "0"

        // Types 1 to 12 take the seek bar max from voteLimit or from a fixed 1. Only 13 and 14 use
        // the jelly-based maxVote here, while the plus button clamps at maxVote for every type.
        // Types not listed keep the layout's seek bar max.
        when(voteType) {
            1, 7 -> { // 공짜 투표
                binding.isHeartJellUse = false
                binding.isStarJellUse = false
                binding.tvMaxVoteCount.text = getString(StringIds.vote_count, DialogUtils.transNumberFormat(voteLimit))
                binding.idSeekbar.max = voteLimit
            }
            2, 8 -> { // 별 투표
                binding.isHeartJellUse = false
                binding.isStarJellUse = true
                binding.tvMaxVoteCount.text = getString(StringIds.vote_count, DialogUtils.transNumberFormat(voteLimit))
                binding.idSeekbar.max = voteLimit
            }
            3, 9 -> { // 하트 + 별
                binding.isHeartJellUse = true
                binding.isStarJellUse = true
                binding.tvMaxVoteCount.text = getString(StringIds.vote_count, DialogUtils.transNumberFormat(voteLimit))
                binding.idSeekbar.max = voteLimit
            }
            4, 10 -> { // 공짜 투표 (1표)
                binding.isHeartJellUse = false
                binding.isStarJellUse = false
                binding.tvMaxVoteCount.text = getString(StringIds.vote_count, "1")
                binding.idSeekbar.max = 1
            }
            5, 11 -> { // 별 투표 (1표)
                binding.isHeartJellUse = false
                binding.isStarJellUse = true
                binding.tvMaxVoteCount.text = getString(StringIds.vote_count, "1")
                binding.idSeekbar.max = 1
            }
            6, 12 -> { // 하트 + 별 (1표)
                binding.isHeartJellUse = true
                binding.isStarJellUse = true
                binding.tvMaxVoteCount.text = getString(StringIds.vote_count, "1")
                binding.idSeekbar.max = 1
            }
            13 -> { // 별 투표 (남은 투표수 숨김)
                binding.isHeartJellUse = false
                binding.isStarJellUse = true
                // Hides the remaining-votes text for these types, though updateRemainingVotes
                // still fills it in.
                binding.tvRemainingVotes.visibility = View.GONE
                binding.tvMaxVoteCount.text = getString(StringIds.vote_count, DialogUtils.transNumberFormat(maxVote))
                binding.idSeekbar.max = maxVote
            }
            14 -> { // 하트 + 별 (남은 투표수 숨김)
                binding.isHeartJellUse = true
                binding.isStarJellUse = true
                binding.tvRemainingVotes.visibility = View.GONE
                binding.tvMaxVoteCount.text = getString(StringIds.vote_count, DialogUtils.transNumberFormat(maxVote))
                binding.idSeekbar.max = maxVote
            }
        }

        // The vote button stays disabled until progress rises above 0.
        binding.isVoteEnable = false
        binding.isValueChanged = false

        // 닫기버튼
        binding.ivClose.setOnClickListener { dismiss() }
        // 마이너스 버튼
        binding.ivMinus.setOnClickListener {
            val newProgress = binding.idSeekbar.progress - 1
            // Changing progress triggers onProgressChanged, which refreshes the texts and
            // recomputes the costs.
            binding.idSeekbar.progress = newProgress.coerceAtLeast(0)
        }
        // 플러스버튼
        binding.ivPlus.setOnClickListener {
            val newProgress = binding.idSeekbar.progress + 1
            // SeekBar also clamps progress to its own max, so for the one-vote types a tap stops
            // at 1 even when maxVote is higher.
            binding.idSeekbar.progress = newProgress.coerceAtMost(maxVote)
        }
        // 투표 버튼
        binding.txVote.setOnClickListener {
            val voteCount = binding.idSeekbar.progress
            // The costs passed are the ones calVoteJelly last computed for this progress. For free
            // types they stay 0.
            // Point types as the server reads them: "2" heart jelly, "3" star jelly, "1" a free vote.
            val points = ArrayList<VotePointInfo>()
            // Heart entries are added before star entries, and each one carries the count and cost
            // from the last calVoteJelly run.
            if (heartVoteCount > 0) points.add(VotePointInfo("2", heartJellyCost, heartVoteCount))
            if (starVoteCount > 0) points.add(VotePointInfo("3", starJellyCost, starVoteCount))
            // Free types never set either count, so they send a single entry with zero cost and
            // the seek bar's count.
            if (points.isEmpty()) points.add(VotePointInfo("1", 0, voteCount))
            listener?.onVoteComplete(points, voteCount, voteType)

            // Clears the counts after the listener has received the entries built from them.
            heartVoteCount = 0
            starVoteCount = 0
            pendingVote    = 0
            voteEnabled = true
            dismiss()
        }
        binding.idSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for user drags and also for progress set by the plus and minus buttons.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateVoteCountText()
                updateRemainingVotes()

                if(progress > 0) {
                    binding.isVoteEnable = true// 하나라도 투표 숫자가 있으면
                    binding.isValueChanged = true // 투표하기 버튼 활성화
                }else{
                    binding.isVoteEnable = false
                    binding.isValueChanged = false// 투표하기 버튼 비활성화
                }

                // The costs are worked out after the texts are refreshed and are stored in fields
                // that the vote button reads later.
                calVoteJelly(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Refreshes the count once more when the user lets go of the thumb.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                updateVoteCountText()
            }
        })

        // Fills the count and remaining texts for the starting progress, 0, because no progress
        // change has fired yet.
        updateVoteCountText()
        updateRemainingVotes()
    }

    private var voteType = 0
    private var userHeartJelly = 0
    private var userStarJelly = 0
    private var usePointAmount = 1
    private var voteLimit = 1
    private lateinit var candidateName: String
    private var candidateDesc:String? = null
    private var candidateImageUrl: String?  = null
    /**
     * Star jelly per star vote: the point amount for star types, half of it for heart and star
     * types.
     */
    private var jellyRatio = 1f
    private var voteEnabled = false
    private var pendingVote = 0
    private var heartVoteCount = 0
    private var starVoteCount = 0

    private var heartJellyCost = 0
    private var starJellyCost = 0
    /**
     * The upper bound the plus button clamps to: jelly-based for paid types, voteLimit for the
     * rest.
     */
    internal var maxVote = 0
    private var maxHeartVote = 0
    private var maxStarVote = 0

    /**
     * Set only by show() and not kept in the arguments, so a re-created dialog has none and voting
     * only dismisses it.
     */
    private var listener: VoteCompleteListener? = null

    /**
     * 투표 수에 따라 하트/별 투표 수와 사용할 젤리 수를 계산
     */
    fun calVoteJelly(accVote: Int) {
        // For star types, a request above maxVote falls back to maxStarVote, which is the same
        // value for these types. The cost is rounded up; for example 3 votes at ratio 10 cost 30.
        when (voteType) {
            2, 5, 8, 11, 13 -> { // 별 투표
                var voteCount = accVote
                if (voteCount > maxVote) {
                    voteCount = maxStarVote
                }
                starVoteCount = voteCount
                starJellyCost = ceil(voteCount * jellyRatio).toInt()
                binding.tvUseStarjelly.text = DialogUtils.transNumberFormat(starJellyCost)
            }
            3, 6, 9, 12, 14 -> { // 하트 + 별
                // Heart votes are spent first and star votes cover the rest. With 3 heart votes
                // available and ratio 5, a request of 2 gives 2 hearts costing 20 and no stars,
                // while 5 gives 3 hearts costing 30 and 2 stars costing 10. An odd amount such as
                // 7 gives ratio 3.5, so one star vote costs ceil(3.5) = 4.
                if (accVote > maxVote) {
                    heartVoteCount = maxHeartVote
                    starVoteCount = maxStarVote
                } else if (accVote < maxHeartVote) {
                    heartVoteCount = accVote
                    starVoteCount = 0
                } else {
                    heartVoteCount = maxHeartVote
                    starVoteCount = accVote - maxHeartVote
                }
                heartJellyCost = heartVoteCount * usePointAmount
                starJellyCost = ceil(starVoteCount * jellyRatio).toInt()
                binding.tvUseHeartjelly.text = DialogUtils.transNumberFormat(heartJellyCost)
                binding.tvUseStarjelly.text = DialogUtils.transNumberFormat(starJellyCost)
            }
            else -> { // 공짜 투표
                // Free types only record the count and show no jelly cost.
                pendingVote = accVote
            }
        }
    }

    /**
     * Always shows the seek bar's current progress, whichever control moved it.
     */
    internal fun updateVoteCountText() {
        binding.tvCurrentVoteCount.text = getString(
            StringIds.vote_count,
            DialogUtils.transNumberFormat(binding.idSeekbar.progress)
        )
    }

    internal fun updateRemainingVotes() {
        // Types 1 to 12 count down from voteLimit and 13 and 14 from maxVote; any other type shows
        // 0. Example: voteLimit 10 at progress 3 shows 7.
        val remaining = when (voteType) {
            in 1..12 -> voteLimit - binding.idSeekbar.progress
            13, 14 -> maxVote - binding.idSeekbar.progress
            else -> 0
        }
        binding.tvRemainingVotes.text = getString(
            StringIds.vote_remaining_format,
            DialogUtils.transNumberFormat(remaining)
        )
    }

    companion object {
        @JvmStatic
        fun show(
            manager: FragmentManager,
            voteType: Int,
            userStarJelly: Int,
            userHeartJelly: Int,
            usePointAmount: Int,
            voteLimit: Int,
            candidateName: String,
            candidateDesc: String? = null,
            candidateImageUrl: String? = null,
            listener: VoteCompleteListener
        ) {
            val f = VoteDialogFragment()
            val bundle = Bundle()
            bundle.putInt("voteType", voteType)
            bundle.putInt("userStarJelly", userStarJelly)
            bundle.putInt("userHeartJelly", userHeartJelly)
            // A point amount below 1 is stored as 1.
            bundle.putInt("voteUsePointAmt", if(usePointAmount < 1) 1 else usePointAmount)
            bundle.putInt("voteLimit", voteLimit)
            bundle.putString("candidateName", candidateName)
            bundle.putString("candidateDesc", candidateDesc)
            bundle.putString("candidateImageUrl", candidateImageUrl)
            f.arguments = bundle
            f.isCancelable = true
            f.listener = listener

            f.show(manager, "VoteDialogFragment")
        }
    }
}

/*
 * Binds a nullable list of vote candidates into RecyclerView rows, each showing a profile image, a
 * name, an optional description, myStarLabel, and either a vote button or a result indicator. The
 * shared VoteData decides each row's state. When processStat is "2", the vote button is shown and
 * ingProgressValueType drives the progress area; for any other status the button is hidden and
 * endProgressValueType is used. bindProgress maps that type to a hidden, percentage or aggregate
 * display, and setProgressWhenLaidOut waits until the bar has a width before setting it.
 * setVoteData only swaps the fields, so the caller must refresh the adapter for rows to change.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import inc.selsaren.passicon.models.api.model.VoteCandidateVO
import kotlin.math.max
import unnamed.CommonUtilsKt.getDp

class VoteCandidateAdapter(private var voteData: VoteData, var candidates: List<VoteCandidateVO>?, val listener: VoteCandidateListener) : RecyclerView.Adapter<VoteCandidateAdapter.VoteCandidateViewHolder>() {

    /**
     * Status and type fields are string codes compared literally. pointType defaults to "1", which
     * shows vote counts, and both progress value types default to "3", which hides the progress
     * area.
     */
    data class VoteData(
        val processStat: String?,
        val pointType: String = "1",
        val candidateLimitCode: String?,
        val limitCountType: String?,
        val ingProgressValueType: String = "3",
        val endProgressValueType: String = "3",
    )

    fun setVoteData(voteData: VoteData, candidates: List<VoteCandidateVO>?) {
        this.voteData = voteData
        this.candidates = candidates
    }

    override fun getItemCount(): Int {
        return candidates?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteCandidateViewHolder {
        return VoteCandidateViewHolder(VoteCandidateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VoteCandidateViewHolder, position: Int) {
        // A null list or an out-of-range position returns early and leaves the recycled row's
        // previous content in place.
        val vo = candidates?.getOrNull(position) ?: return
        val binding = holder.binding
        Glide.with(holder.itemView)
            .load(vo.imagePathProfile)
            .placeholder(DrawableResources.shape_small_no_img)
            .centerCrop()
            .into(binding.image)
        if (voteData.processStat == "2") {
            binding.vote.visibility = View.VISIBLE
            // The candidate already got this user's points within the limit period
            val myVote = if (voteData.candidateLimitCode != "1") false
                else if (voteData.limitCountType == "1") (vo.myUsePointAggr ?: 0) > 0
                else if (voteData.limitCountType == "2") (vo.myTodayUsePointAggr ?: 0) > 0
                else false
            // A voted row clears its click listener so a recycled view cannot keep an earlier
            // row's vote handler.
            if (myVote) {
                binding.vote.setText(StringResources.done)
                binding.vote.setTextColor(Color.parseColor("#465BFF"))
                binding.vote.setBackgroundColor(Color.TRANSPARENT)
                binding.vote.setOnClickListener(null)
            } else {
                binding.vote.setText(StringResources.vote)
                binding.vote.setTextColor(Color.parseColor("#5F1FB8"))
                binding.vote.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = getDp(10).toFloat()
                    setStroke(getDp(1).toInt(), Color.parseColor("#E4E4E6"))
                    setColor(Color.parseColor("#F7F7F7"))
                }
                // The handler captures position at bind time, so it reports the index the row had
                // when it was last bound.
                binding.vote.setOnClickDelayedListener { _: View -> listener.onVoteClick(position, vo) }
            }
            bindProgress(voteData.ingProgressValueType, vo, binding)
        } else {
            binding.vote.visibility = View.INVISIBLE
            bindProgress(voteData.endProgressValueType, vo, binding)
        }
        binding.candidateName.text = vo.candidateName
        binding.description.visibility = if (vo.candidateDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.description.text = vo.candidateDesc
        // The label is hidden whenever processStat is "3", whatever mystarYn holds.
        binding.myStarLabel.visibility = if (voteData.processStat == "3" || vo.mystarYn != "Y") View.GONE else View.VISIBLE
    }

    class VoteCandidateViewHolder(val binding: VoteCandidateBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is created once per holder and receives the holder rather than a
            // position, so rebinding never replaces it.
            binding.image.setOnClickListener(CandidateProfileClickListener(this))
        }
    }

    /**
     * Type "3" hides the area. Type "2" shows an aggregate: the vote count when pointType is "1",
     * otherwise the comma-formatted point sum. Any other type shows votePercent. For example, type
     * "1" with votePercent 0 sets progress to 0 without waiting for layout.
     */
    private fun bindProgress(progressValueType: String, vo: VoteCandidateVO, binding: VoteCandidateBinding) {
        if (progressValueType == "3") {
            binding.progressLayout.visibility = View.GONE
        } else if (progressValueType != "2") {
            binding.progressLayout.visibility = View.VISIBLE
            if (vo.votePercent > 0) {
                binding.progressBar.setProgressWhenLaidOut(vo.votePercent)
            } else {
                binding.progressBar.progress = 0
            }
            binding.progressValueLabel.text = PercentFormatter.formatPercentNumber(vo.votePercent)
        } else {
            binding.progressLayout.visibility = View.VISIBLE
            val jellyAggr = vo.voteUsePointAggr?.toLong() ?: 0L
            val countAggr = vo.voteCountAggr ?: 0
            // Only a positive aggregate fills the bar. A zero or missing aggregate shows 0 even if
            // votePercent is positive.
            val gone = if (voteData.pointType == "1") {
                binding.progressValueLabel.text = countAggr.toString()
                countAggr <= 0
            } else {
                binding.progressValueLabel.text = binding.root.resources.getString(StringResources.jelly_count, StringUtils2.commaFormatString(jellyAggr))
                jellyAggr <= 0
            }
            if (gone) {
                binding.progressBar.progress = 0
            } else {
                binding.progressBar.setProgressWhenLaidOut(vo.votePercent)
            }
        }
    }

    private fun ProgressBar.setProgressWhenLaidOut(percent: Double) {
        val minRatio = getDp(8)
        // Before layout the width is unknown, so this waits for the next layout pass and retries.
        if (width > 0) {
            // Taking the max with the 8 dp share of the width gives a visible bar a minimum
            // length, and ceil rounds up, so 12.3 becomes 13.
            progress = Math.ceil(max(percent, if (width > 0) minRatio / width * 100.0 else 0.0)).toInt()
        } else {
            // The retry checks the width again, so a bar that is still zero-width after that
            // layout registers another wait.
            doOnNextLayout { v: View -> (v as ProgressBar).setProgressWhenLaidOut(percent) }
        }
    }
}

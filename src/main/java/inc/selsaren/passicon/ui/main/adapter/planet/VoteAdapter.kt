/*
 * Shows vote entries as cards, each with a rounded thumbnail, a title, a period and a state label
 * whose text and colors follow the vote's process status. The list is read from voteInfoList, and
 * a click on a card opens NaviDetailActivity with a group or normal vote detail fragment chosen by
 * vote type. The Glide request manager, the layout inflater and the weak context all come from the
 * fragment given at construction.
 */
package inc.selsaren.passicon.ui.main.adapter.planet

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequests
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.ItemPlanetVoteBinding
import inc.selsaren.passicon.models.api.model.VoteMainVO
import inc.selsaren.passicon.ui.main.vote.fragment.GroupVoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.fragment.NormalVoteDetailFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.util.Utils

import java.lang.ref.WeakReference

/*****
 * 투표정보 목록
 *****/
class VoteAdapter(
    fragment: Fragment
) : Adapter<VoteAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ItemPlanetVoteBinding) : ViewHolder(binding.root) {

        /**
         * Applies one color scheme to the state label, card, title, date and decoration image,
         * with the background color shared by the label tint, the card and the decoration.
         */
        private fun setStateColors(
            @ColorInt titleColor: Int,
            @ColorInt textColor: Int,
            @ColorInt backgroundColor: Int
        ) = with(binding) {
            state.apply {
                setTextColor(textColor)
                backgroundTintList = ColorStateList.valueOf(backgroundColor)
            }
            root.setCardBackgroundColor(backgroundColor)
            title.setTextColor(titleColor)
            date.setTextColor(textColor)
            imageDeco.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        }

        fun bind(voteMainVO: VoteMainVO, glide: GlideRequests) = with(binding) {
            // Rounded corners use a 5 pixel radius, and the placeholder shows while the image
            // loads.
            glide.load(voteMainVO.imagePathThumb)
                .transform(RoundedCorners(5))
                .placeholder(R.drawable.shape_no_img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .downsample(DownsampleStrategy.AT_MOST)
                .into(image)
            this.title.text = voteMainVO.title
            date.text = Utils.getPeriodTime(
                "yyyy.MM.dd",
                voteMainVO.contestStartDt,
                voteMainVO.contestEndDt,
                true
            )
            // Status 1 shows COMING SOON and status 3 shows CLOSE, both with dark text on white;
            // status 2 shows LIVE in white on #A578FF. Any other value changes neither the label
            // nor its colors.
            when (voteMainVO.contestProcessStat) {
                "1" -> {
                    binding.state.text = "COMING SOON"
                    setStateColors(
                        Color.parseColor("#1A1A1A"),
                        Color.parseColor("#6F6D73"),
                        Color.WHITE
                    )
                }
                "2" -> {
                    binding.state.text = "LIVE"
                    setStateColors(Color.WHITE, Color.WHITE, Color.parseColor("#A578FF"))
                }
                "3" -> {
                    binding.state.text = "CLOSE"
                    setStateColors(
                        Color.parseColor("#1A1A1A"),
                        Color.parseColor("#6F6D73"),
                        Color.WHITE
                    )
                }
            }
        }
    }

    /**
     * Assigning this list sends no notification, so the caller must trigger a refresh after
     * changing it.
     */
    var voteInfoList: List<VoteMainVO>? = null

    /**
     * A null list counts as empty.
     */
    override fun getItemCount() = voteInfoList?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        voteInfoList?.get(position)?.also { vo ->
            holder.bind(vo, glide)
            holder.binding.root.setOnClickListener {
                // Does nothing once the context has been cleared from the weak reference.
                val context = weakContext.get() ?: return@setOnClickListener
                // Vote type 200 opens the group detail screen; every other value, including null,
                // opens the normal one.
                val intent: Intent? = when (vo.voteType) {
                    "200" -> NaviDetailActivity.getIntent(context, GroupVoteDetailFragment::class.java)
                    else -> NaviDetailActivity.getIntent(context, NormalVoteDetailFragment::class.java)
                }
                if (intent != null) {
                    // The detail screen receives the vote sequence as an Int under the key
                    // board_seq.
                    intent.putExtra("board_seq", vo.voteSeq.toInt())
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemPlanetVoteBinding.inflate(layoutInflater, parent, false))

    private val glide: GlideRequests
    private val layoutInflater: LayoutInflater
    /**
     * Held weakly so that the adapter does not by itself keep the fragment's context alive.
     */
    private val weakContext: WeakReference<Context>

    /**
     * 생성자
     */
    init {
        // requireContext throws if the fragment is not attached, so the adapter must be created
        // while it is attached.
        glide = GlideApp.with(fragment)
        layoutInflater = LayoutInflater.from(fragment.requireContext())
        weakContext = WeakReference(fragment.requireContext())
    }
}

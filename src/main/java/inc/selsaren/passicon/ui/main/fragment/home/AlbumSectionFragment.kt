/*
 * Shows the banner list from the activity-scoped HomeViewModel's homeInfo in a RecyclerView. Each
 * homeInfo update replaces the adapter's list and redraws all rows, and hides the parent view when
 * the list is null or empty. Rows load the banner image with Glide and rounded corners and set
 * display flags on the item binding. Tapping a row passes its action type and value to
 * AppUtils.moveLinkAction unless the action type is "1".
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import inc.selsaren.passicon.extensions.dp
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentHomeAlbumSectionBinding
import unnamed.ItemHomeBannerBinding as ItemBannerBinding
import inc.selsaren.passicon.models.api.HomeInfoRes
import inc.selsaren.passicon.models.api.model.BannerVO
import unnamed.CommonUtils as AppUtils
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.SpaceItemDecoration as ItemSpaceDecoration

class AlbumSectionFragment : Fragment(R.layout.fragment_home_album_section) {

    /**
     * Scoped to the activity, so this fragment shares one HomeViewModel instance with anything
     * else in that activity that asks for it.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    private var binding by autoCleared<FragmentHomeAlbumSectionBinding>()

    /**
     * Glide.with(this) ties the image requests to this fragment's lifecycle.
     */
    private val adapter by lazy {
        AlbumAdapter(glide = Glide.with(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeAlbumSectionBinding.bind(view).apply {
            viewModel = this@AlbumSectionFragment.viewModel
            recyclerView.addItemDecoration(ItemSpaceDecoration(20.dp.toInt()))
            recyclerView.adapter = adapter
        }
        // A null response leaves info null, which is handled the same as an empty banner list.
        viewModel.homeInfo.observe(viewLifecycleOwner) { res -> val info: HomeInfoRes? = res?.result
            // The whole section is hidden while there are no banners
            val parentView = binding.root.parent
            if (parentView is View) {
                // The visibility change is queued on the parent's message queue rather than
                // applied inside this callback.
                parentView.post {
                    parentView.visibility = if (info?.adBnrRecordList == null || info.adBnrRecordList.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            // A null list makes getItemCount return 0, so no rows are shown.
            adapter.list = info?.adBnrRecordList
            // This rebinds every row on each update, because the old and new lists are not
            // compared.
            adapter.notifyDataSetChanged()
        }
    }


    private class AlbumAdapter(list: List<BannerVO>? = null, private val glide: RequestManager) :
        RecyclerView.Adapter<AlbumAdapter.BannerViewHolder>() {

        var list = list

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val binding = ItemBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BannerViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            // A null list skips binding, but a position past the list's end would throw.
            list?.get(position)?.let { vo ->
                val binding = holder.binding
                binding.title = vo.bnrTitle
                // Matching ignores case, so "y" also sets the flag, and a null value gives false.
                binding.isCircle = "Y".equals(vo.chartCircleYn, true)
                binding.isHanter = "Y".equals(vo.chartHanteoYn, true)
                // Only an action type of exactly "1" hides the details, which matches the click
                // handler ignoring taps for "1".
                binding.isShowDetails = vo.actionType != "1"
                glide.load(vo.bnrUrl)
                    .transform(RoundedCorners(8.dp.toInt()))
                    .into(binding.imageView)
            }
        }


        class BannerViewHolder(val binding: ItemBannerBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener {
                    val adapter = bindingAdapter as AlbumAdapter
                    // getOrNull returns null for NO_POSITION (-1), so a tap while the row is being
                    // removed does nothing.
                    adapter.list?.getOrNull(bindingAdapterPosition)?.let { vo ->
                        if (vo.actionType == "1") {
                            return@let
                        }
                        AppUtils.moveLinkAction(itemView.context, vo.actionType, vo.actionVal, "banner")
                    }
                }
            }

        }
    }

}

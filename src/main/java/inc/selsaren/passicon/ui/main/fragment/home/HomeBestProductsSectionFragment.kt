/*
 * Shows the banner ads in homeInfo.mainAd as a list with a title, two chart flags, a details
 * indicator and a rounded image. Tapping a banner finds it by position in the list copy held on
 * the row binding and acts by actionType. For "1" nothing happens, and "2" opens WebViewActivity
 * at redirectioUrl. For "3" it opens ChartListVideoActivity with the chart details as JSON,
 * starting at index 0.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentHomeBestProductsSectionBinding
import inc.selsaren.passicon.models.api.model.BannerVO
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequestManager
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.ItemHomeBannerBinding
import unnamed.SpacingItemDecoration
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class HomeBestProductsSectionFragment : Fragment(R.layout.fragment_home_best_products_section) {

    private var binding by autoCleared<FragmentHomeBestProductsSectionBinding>()

    /**
     * Takes the nullable parentFragment; the cast throws if it is null or not a HomeFragment.
     */
    private val viewModel : HomeViewModel by lazy { (requireParentFragment().parentFragment as HomeFragment).viewModel }

    /**
     * Starts with no list; the homeInfo observer fills it.
     */
    private val adapter : BestProductsAdapter by lazy {
        BestProductsAdapter(
            list = null,
            GlideApp.with(this)
        )
    }

    class BestProductsAdapter(
        var list : List<BannerVO>?,
        private val glide: GlideRequestManager
    ) : RecyclerView.Adapter<BestProductsAdapter.BestProductsViewHolder>() {
        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: BestProductsViewHolder, position: Int) {
            val vo = list?.get(position)
            // The whole list is stored on each row binding so the click listener can find its
            // banner by position without a reference to the adapter.
            holder.binding.setList(list)

            if(vo != null) {
                holder.binding.setTitle(vo.bnrTitle)
                // True only for "Y" in any case: "y" gives true, while "N" or null give false.
                holder.binding.setIsCircle("Y".equals(vo.chartCircleYn, true))
                holder.binding.setIsHanter("Y".equals(vo.chartHanteoYn, true))

                // Details are hidden for actionType "1", which is also the type on which a click
                // does nothing.
                holder.binding.setIsShowDetails(vo.actionType != "1")

                glide.load(vo.bnrUrl)
                    .transform(RoundedCorners(8.dp.toInt()))
                    .into(holder.binding.imageView)

            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BestProductsViewHolder {
            val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BestProductsViewHolder(binding)
        }

        class BestProductsViewHolder(
            val binding: ItemHomeBannerBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener {
                    // NO_POSITION is -1, so getOrNull yields null and the click is ignored.
                    val position = adapterPosition

                    binding.list?.getOrNull(position)?.let { vo ->
                        when(vo.actionType) {
                            "1" -> {

                            }

                            "2" -> {
                                itemView.context.startActivity(Intent(itemView.context, WebViewActivity::class.java).apply {
                                    putExtra("type", "web_view")
                                    putExtra("activity", "ChartsListActivity")
                                    putExtra("redirectionUrl", vo.redirectioUrl)
                                })
                            }

                            "3" -> {
                                // Returns from the listener when there are no chart details to
                                // show.
                                if (vo.chartDetailList.isNullOrEmpty()) return@setOnClickListener

                                itemView.context.startActivity(Intent(itemView.context, ChartListVideoActivity::class.java).apply {
                                    // Serialized with a default Gson instance; the receiving
                                    // activity must parse this JSON.
                                    putExtra("chartList", GsonBuilder().create().toJson(vo.chartDetailList))
                                    putExtra("position", defaultIndex)
                                })
                            }
                        }


                    }


                }
            }

            companion object {
                const val defaultIndex = 0
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeBestProductsSectionBinding.bind(view)

        binding.viewModel = viewModel

        // Added on each view creation to the new RecyclerView.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(20.dp.toInt()))
        binding.recyclerView.adapter = adapter

        // A null emission keeps the previous list but still refreshes.
        viewModel.homeInfo.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                adapter.list = it.mainAd
            }
            adapter.notifyDataSetChanged()
        })
    }
}

/*
 * Shows a list of stars from the activity-scoped HomeViewModel in a RecyclerView, each row with a
 * name, a nickname and a rounded, center-cropped image. Once the view exists, the fragment binds
 * the layout, adds spacing and the adapter, then observes welcomeStarInfo with viewLifecycleOwner
 * so the observer stops when the view is destroyed. StarAdapter keeps the row data in its nullable
 * list. It also holds one ClickCallbackHolder that it passes to every StarViewHolder, and each
 * holder sets its root view's click listener once, when it is built.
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
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentHomeWelcomeStarSectionBinding
import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes
import unnamed.HotStarMoreClickListener
import unnamed.ClickCallbackHolder
import unnamed.WelcomeStarClickListener
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.ItemHomeWelcomeStarBinding
import unnamed.SpacingItemDecoration
import unnamed.WelcomeStarListener
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

class WelcomeStarSectionFragment : Fragment(R.layout.fragment_home_welcome_star_section) {

    private var binding by autoCleared<FragmentHomeWelcomeStarSectionBinding>()

    /**
     * Activity-scoped, so this section shares the HomeViewModel that HomeFragment fills.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }

    /**
     * Created lazily once per fragment instance, not per view, so the same adapter and its Glide
     * request manager are reattached whenever the view is recreated.
     */
    val adapter by lazy { StarAdapter(this, ClickCallbackHolder(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHomeWelcomeStarSectionBinding.bind(view)

        // Added to a freshly bound RecyclerView on each view creation, so decorations do not pile
        // up; 10.dp is turned into whole pixels.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(10.dp.toInt())
        )
        binding.recyclerView.adapter = adapter

        viewModel.welcomeStarInfo.observe(viewLifecycleOwner, WelcomeStarListener(this, 11))

        binding.btnShowMore.setOnClickListener(HotStarMoreClickListener(this))
    }

    class StarAdapter(fragment: Fragment, val listener: ClickCallbackHolder)
        : RecyclerView.Adapter<StarViewHolder>() {

        val glide = Glide.with(fragment)
        /**
         * Null means no data: getItemCount then returns 0 and onBindViewHolder binds nothing.
         * Assigning it does not notify the adapter, so whoever sets it must request the refresh.
         */
        var list: List<GetWelcomeStarInfoRes.Star>? = null

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): StarViewHolder {
            // attachToParent is false because RecyclerView adds the row view to itself.
            return StarViewHolder(
                ItemHomeWelcomeStarBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                ), listener
            )
        }

        override fun onBindViewHolder(holder: StarViewHolder, position: Int) {
            list?.get(position)?.let { item ->
                holder.binding.name = item.starNm
                holder.binding.nickName = item.nickName
                // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
                // bitmap; in the other order the crop could cut the rounded edges away.
                glide
                    .load(item.mainImgUrl)
                    .apply(
                        RequestOptions()
                            .transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(8.dp.toInt())
                                )
                            )
                    )
                    .into(holder.binding.imageView)
            }
        }
    }

    class StarViewHolder(val binding: ItemHomeWelcomeStarBinding, val listener: ClickCallbackHolder)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than in onBindViewHolder, so rebinding a recycled row
            // does not create a new listener.
            itemView.setOnClickListener(WelcomeStarClickListener(this))
        }

        companion object {
            const val viewType = 0
        }
    }
}

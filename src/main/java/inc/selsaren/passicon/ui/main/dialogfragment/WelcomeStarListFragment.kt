/*
 * Shows a searchable list of stars fetched from the API in a RecyclerView, and opens a star's
 * community home when a row is tapped. onViewCreated binds the layout and builds the adapter. It
 * wires the search button and the keyboard action to loadWelcomeStars with the view model's
 * keyword, then does a first load with null. Each load shows progress, clears the result message,
 * replaces the adapter's list from the response, and sets a no-data message when the list is
 * empty. While registered with EventBus, a STAR_SEARCH_SUCCESS event reloads the list without a
 * keyword.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.MyStarEventType as BusEventType2
import unnamed.AppConstants as BusEvents
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransformation
import unnamed.DividerDecoration
import com.bumptech.glide.RequestManager as GlideRequestManager
import android.view.inputmethod.InputMethodManager
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import inc.selsaren.passicon.ui.main.community.CommunityInterface
import unnamed.ItemWelcomeStarBinding
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.StarClickListener
import androidx.lifecycle.ViewModel as ViewModelBase
import unnamed.WelcomeStarListBinding
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

class WelcomeStarListFragment: CoreFragment(R.layout.fragment_welcome_star_list) {

    private var binding by autoCleared<WelcomeStarListBinding>()

    val viewModel: StarListViewModel by viewModels()

    /**
     * Assigned in onViewCreated; loadWelcomeStars writes to it from its observer, so no load may
     * start before onViewCreated has run.
     */
    private lateinit var adapter: StarListAdapter

    /**
     * searchValue goes to getWelcomeStarInfo unchanged; the first load and the event handler pass
     * null.
     */
    private fun loadWelcomeStars(searchValue: String?) {
        showProgress ()
        // Clearing first hides the message view, so an earlier no-data notice does not stay on
        // screen during a new search.
        viewModel.setResultMessage(null)

        ApiClient.getInstance().getWelcomeStarInfo(false, searchValue)
            .observe(viewLifecycleOwner) { response ->

                hideProgress()

                // A null response only hides the progress; the list and message stay as they were.
                response?.let { data ->
                    adapter.apply {
                        // The whole list is replaced, possibly by null, which getItemCount turns
                        // into zero rows; notifyDataSetChanged redraws every row because no diff
                        // is computed.
                        list = data.result?.welcomeStarList
                        notifyDataSetChanged()
                    }

                    // A null list and an empty list both show the noData text, e.g. a search with
                    // no matches gives zero rows plus the visible message.
                    if (data.result?.welcomeStarList.isNullOrEmpty()) {
                        viewModel.setResultMessage(getString(R.string.noData))
                    }
                }
            }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(R.string.welcome_star)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Registration is undone only here, not in onStop, so events still arrive while the fragment
     * is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.logScreenView("hot_star_list")
    }

    override fun onStart() {
        super.onStart()

        // The check avoids a second registration when onStart runs again after a stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(busEvent: BusEvents.BusEvent2) {

        // Events that arrive while the fragment is being removed start no load.
        if (isRemoving) return

        busEvent.type?.let {
            when(it) {
                BusEventType2.STAR_SEARCH_SUCCESS -> {
                    // Passes null, so the list reloads without the keyword typed in the search
                    // box.
                    loadWelcomeStars(null)
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        binding = WelcomeStarListBinding.bind(v)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        adapter = StarListAdapter(requireContext(), StarClickListener {
                item ->
            hideKeyboard()
            gotoWelcomeStarMain(item)
        })

        binding.recyclerView.addItemDecoration(DividerDecoration(Color.parseColor("#E4E4E6"), 16.dp.toInt(), 1))
        binding.recyclerView.adapter = adapter
        binding.apply {
            btnSearch.setOnClickListener {
                // The qualified this is needed because inside binding.apply a plain viewModel
                // would resolve to the binding's property.
                loadWelcomeStars(this@WelcomeStarListFragment.viewModel.searchKeyword.value)
            }

            inputEditText.setOnEditorActionListener { tv, _, _ ->
            if (tv.text.isNullOrEmpty().not()) {
                hideKeyboard()
                loadWelcomeStars(this@WelcomeStarListFragment.viewModel.searchKeyword.value)
            }
            false
            }
        }

        loadWelcomeStars(null)
    }

    // Written from its callers: hides the soft keyboard of the search box.
    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    // Written from its callers: opens the picked star's home, as the star search does.
    private fun gotoWelcomeStarMain(star: GetWelcomeStarInfoRes.Star) {
        // The star code is turned into a string to build the star home URL.
        CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome(star.starCd.toString())).show(requireActivity())
    }

    class StarListViewModel : ViewModelBase() {
        val searchKeyword = MutableLiveData("")
        val isShowResultMessageView = MutableLiveData(false)
        val resultMessage = MutableLiveData<String?>(null)

        fun setResultMessage(message: String?) {
            this.resultMessage.value = message
            // The view shows only for a non-empty message; null or an empty string hides it.
            isShowResultMessageView.value = (message.isNullOrEmpty().not())
        }

    }

    class StarListAdapter(context: Context, val listener: StarClickListener): RecyclerView.Adapter<StarListAdapter.StarViewHolder>() {

        /**
         * Null until the first response arrives; every read treats null as no rows.
         */
        var list: List<GetWelcomeStarInfoRes.Star>? = null

        private val requestManager: GlideRequestManager = Glide.with(context)


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarViewHolder {
            return StarViewHolder(ItemWelcomeStarBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
        }

        override fun onBindViewHolder(holder: StarViewHolder, position: Int) {

            // getOrNull leaves the row unbound when the position lies past the end of the list.
            list?.getOrNull(position)?.let {
                holder.binding.apply {
                    starName = it.starNm
                    groupName = it.grpNm
                    nickName = it.nickName
                    // Only the exact value "Y" marks a star as the user's own; any other value,
                    // null included, gives false.
                    isMyStar = (it.mystarYn == "Y")
                    // The image is center-cropped first, then its corners are rounded by 6dp, in
                    // that order.
                    requestManager
                        .load(it.mainImgUrl)
                        .apply(RequestOptions().transform(MultiTransformation(CenterCropTransformation(), RoundedCornersTransformation(6.dp.toInt(), 0))))
                        .into(imageView)
                }
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        class StarViewHolder(val binding: ItemWelcomeStarBinding, listener: StarClickListener): RecyclerView.ViewHolder(binding.root) {

            init {
                // The star is looked up at click time from the current list, so the click follows
                // later list changes; an unbound holder reports position -1, getOrNull returns
                // null and the click is ignored.
                binding.root.setOnClickListener {
                    (bindingAdapter as? StarListAdapter)?.list?.getOrNull(bindingAdapterPosition)?.let { star ->
                        listener.onItemClicked(star)
                    }
                }
            }

            companion object {
                @JvmField
                val viewType = 0
            }
        }
    }
}

/*
 * Activity that lets the user search stars by name, see their current my-star, and share, open or
 * unregister it. onCreate attaches the view model to a data-bound layout and sets up a
 * RecyclerView whose adapter calls back into this page for item count, view types, inflation and
 * binding. It also observes the view model's search-result and my-star LiveData. The search box
 * drives searching through three merged Rx streams that live until onDestroy disposes them. Every
 * list callback reads model.searchResult.value at call time, so the list shows whatever the view
 * model last published.
 */
package inc.selsaren.passicon.ui.contents

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsTracker
import unnamed.AppConstants as AppEvents
import unnamed.AppPreferences
import unnamed.MyStarEventType as BusEventType
import io.reactivex.Observable as EventStream
import inc.selsaren.passicon.ui.contents.ResultListCountStrategy as ItemCounter
import inc.selsaren.passicon.ui.contents.ResultListStrategy as ItemRenderer
import inc.selsaren.passicon.ui.contents.CompositeViewHolder as ItemViewHolder
import unnamed.LayoutResources2
import unnamed.LinkShareBuilder
import unnamed.MyStarSearchObserver as LiveDataObserver
import inc.selsaren.passicon.Constant.EBData.MystarChangeType as MyStarActionType
import unnamed.MyStarSearchBinding
import inc.selsaren.passicon.ui.contents.MyStarSearchPageModel as MyStarSearchViewModel
import unnamed.NotificationSwitchClickListener
import unnamed.PageClickListener
import unnamed.ResourceIds
import unnamed.ResultItemDecoration
import inc.selsaren.passicon.ui.contents.SearchStarResultAdapter as ResultListAdapter
import com.jakewharton.rxbinding2.widget.RxTextView as RxTextViews
import com.jakewharton.rxbinding2.view.RxView as RxViews
import unnamed.SearchDebounceListener
import unnamed.SearchEditorActionListener
import unnamed.SearchFocusListener
import unnamed.SearchTextListener
import unnamed.SearchStarClickListener as StarClickListener
import unnamed.StringResources
import org.greenrobot.eventbus.Subscribe
import inc.selsaren.passicon.ui.main.community.CommunityInterface.Url as UrlBuilder
import unnamed.UserInfoLoader
import androidx.lifecycle.ViewModelProvider
import inc.selsaren.passicon.extensions.inflate

class MyStarSearchPage : CoreActivity() , ItemCounter , ItemRenderer
{
    lateinit var binding:MyStarSearchBinding
    lateinit var model:MyStarSearchViewModel
    lateinit var resultListManager: LinearLayoutManager
    lateinit var resultListAdapter: ResultListAdapter
    private var searchBoxDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidViewModelFactory needs the Application, and the model must exist before the
        // binding so it can be assigned to binding.model below.
        model = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application!!))[MyStarSearchViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, LayoutResources2.page_my_star_search)
        // Setting the lifecycle owner lets LiveData expressions in the layout update as the model
        // changes.
        binding.lifecycleOwner = this
        binding.model = model
        binding.page = this
        resultListManager = LinearLayoutManager(this)
        resultListManager.orientation = RecyclerView.VERTICAL
        binding.resultListView.addItemDecoration(ResultItemDecoration())
        binding.resultListView.layoutManager = resultListManager
        // ScrollHeaderStrategy receives the header view so that scrolling the result list can act
        // on it.
        binding.resultListView.addOnScrollListener(ScrollHeaderStrategy(binding.headerView))
        // The page passes itself twice, as count strategy and render strategy, so getItemCount,
        // getItemViewType, createItemView and drawItemView below are what the adapter calls.
        resultListAdapter = ResultListAdapter(this, this)
        binding.resultListView.adapter = resultListAdapter
        // Both observers are tied to this activity's lifecycle and differ only by the integer
        // passed: 0 for the search result and 1 for the my-star info.
        model.searchResult.observe(this, LiveDataObserver(this, 0))
        model.myStarInfo.observe(this, LiveDataObserver(this, 1))

        // 검색 Editor 를 위한 부분,
        binding.searchBox.setOnEditorActionListener(SearchEditorActionListener(this))

        // Focus changes and every text change reach their listeners at once. The third stream
        // fires only after the text has stayed unchanged for one second, so typing "abc" quickly
        // gives three text-listener calls but one debounced call a second after the last key. One
        // Disposable covers all three streams.
        searchBoxDisposable = EventStream.merge(
            RxViews.focusChanges(binding.searchBox).doOnNext(SearchFocusListener(this)),
            RxTextViews.textChangeEvents(binding.searchBox).doOnNext(SearchTextListener(this)),
            RxTextViews.textChangeEvents(binding.searchBox).debounce(1, TimeUnit.SECONDS).doOnNext(
                SearchDebounceListener(this)
            ),
        ).subscribe()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops the search box streams from calling listeners on
        // a destroyed page.
        searchBoxDisposable?.dispose()
        searchBoxDisposable = null
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()

        // 현재 화면 노출에 대한 부분을 기록한다.
        AnalyticsTracker.logScreenView("star_search")
    }

    // Delivered on the main thread; only the user-info refresh type is handled, by reloading user
    // info in the model, and every other type is ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppEvents.BusEvent2) {
        when(event.type) {
            BusEventType.EVENT_USER_INFO_REFRESHED -> {
                model.loadUserInfo()
            }
            else -> {}
        }
    }

    /**
     * Search 의 Event
     */
    fun searchStar() {
        // An empty box never triggers a search; whitespace-only text is not empty and is still
        // passed to the model.
        val query = binding.searchBox.text.toString()
        if (TextUtils.isEmpty(query) == false) {
            model.searchStars(query)
        }
    }

    /**
     * press the My star Unregister button
     */
    fun unregisterMyStar() {
        // The work proceeds only when checkAndShowNetworkStatus returns false; otherwise the tap
        // does nothing here.
        if(!checkAndShowNetworkStatus()) {
            // only regular members (user type "0") can change the mystar
            if (UserInfoLoader.userTypeCode != "0") {
                MessageDialogFragment.showWhenResumed(this, getString(StringResources.can_change_mystar_for_only_regular_members))
                return
            }

            // check valid mystar info
            val myStar = model.myStarInfo.value ?: null
            if (myStar != null) {
                // Removal goes through the model with this page, the current my-star and the
                // remove action; with no my-star loaded the tap does nothing.
                model.updateMyStarWithUI(this, myStar, MyStarActionType.MYSTAR_REMOVE)
            }
        }
    }

    /**
     * check if there is mystar then go to mystar homepage
     */
    fun moveToMyStarPage() {
        // check valid mystar info
        val myStar = model.myStarInfo.value ?: null
        if (myStar != null) {
            val starCd = myStar.starCd
            // Both the my-star and its starCd must be present. The star home URL then opens in a
            // CommunityDialogFragment, and the entry is logged as coming from star_search.
            if (starCd != null) {
                CommunityDialogFragment.newInstance(UrlBuilder.getUrlStarHome(starCd)).show(this)
                AnalyticsTracker.logScreenEntered("star_home", "star_search")
            }
        }
    }

    // 아티스트 공유하기
    fun shareStar() {
        val myStar = model.myStarInfo.value ?: null

        // 기본 값을 세팅하고 공유하기 링크를 생성한다.
        if (myStar != null) {
            // The share link carries the star's name, code and thumbnail path, and the chooser
            // intent is started with FLAG_ACTIVITY_NEW_TASK.
            val shareBuilder = LinkShareBuilder(this, LinkHost.HOST_STAR)
            shareBuilder.setParams("", myStar.starNm, myStar.starCd, myStar.starThumFullPath)
            val shareIntent = shareBuilder.buildChooserIntent()
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(shareIntent)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //                                      List Render Part                                          //
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getItemCount(): Int
        {
            // A null result, a null list and an empty list all count as 0, yet one row is still
            // reported so the empty-result view has a slot: 3 results give 3 rows, and no results
            // give 1.
            val count = model.searchResult.value?.list?.size ?: 0
            return if(count == 0) { // 리스트 결과에 대해서 하나라도 표출되어야 하므로, 빈값일 경우엔 하나를 스페이싱한다.
                1
            } else {
                count
            }
        }

    // 100: empty result view, 101: star item view
    override fun getItemViewType(position: Int): Int {
        // The type ignores position and depends only on list size, so all rows share one type: an
        // empty list yields 100 for its single row, and any non-empty list yields 101 for every
        // row.
        val count = model.searchResult.value?.list?.size ?: 0
        return when(count) {
            0    -> 100
            else -> 101
        }
    }

    // Unknown view types and a null inflate result both fall back to a plain View, so the adapter
    // always receives a non-null view.
    override fun createItemView(parent: ViewGroup?, viewType: Int): View
    {
        return when(viewType)
        {
            // empty result view
            100 -> {
                inflate (
                    LayoutResources2.item_star_list_empty,
                    parent
                ) ?: View(this@MyStarSearchPage)
            }

            // star item view
            101 -> {
                inflate (
                    LayoutResources2.item_star_list2,
                    parent
                ) ?: View(this@MyStarSearchPage)
            }

            else -> View(this@MyStarSearchPage)
        }
    }

    // Only type 101 rows are bound, since the empty-result row needs no data. Views are looked up
    // by id in the holder and filled from the result at this position; when the list or that item
    // is null, the my-star button is reset instead.
    @SuppressLint("SetTextI18n")
    override fun drawItemView(holder: ItemViewHolder?, position: Int, viewType: Int)
    {
        when(viewType)
        {
            101 -> {
                // data Holder
                val thumb = holder!!.find<ImageView>(ResourceIds.image)
                val starNm = holder.find<TextView>(ResourceIds.tv_name)
                val starCty = holder.find<TextView>(ResourceIds.tv_agency)
                val fanCt = holder.find<TextView>(ResourceIds.fan_count)
                val mystarCheck = holder.find<Button>(ResourceIds.checkbox_mystar)

                // Item Click Holder
                val imageClicks = RxViews.clicks(holder.find(ResourceIds.imageFrame))
                // Clicks on the image frame and on the content frame are merged and both go to
                // StarClickListener with this row's result, after Glide has loaded the thumbnail
                // cropped to a circle.
                val contentClicks = RxViews.clicks(holder.find(ResourceIds.contentFrame))

                // Item Activate Part
                model.searchResult.value?.list?.get(position)?.let { result ->
                    Glide.with(this@MyStarSearchPage)
                        .load(result.thumbnailCdn)
                        .circleCrop()
                        .into(thumb)

                    // Holder Item Activate
                    EventStream.merge(imageClicks, contentClicks)
                        .doOnNext(
                            StarClickListener(
                                result,
                                this@MyStarSearchPage
                            )
                        ).subscribe()

                    // general Item
                    starNm.text = result.starNm
                    starCty.text = result.grpNm

                    // 팬수의 경우 별도의 표기법으로 표출한다.
                    fanCt.text = when("ko".equals(AppPreferences.getInstance().localeCode, ignoreCase = true)) {
                        // When the locale code is "ko", compared ignoring case, the count is
                        // wrapped in a localized prefix and suffix; otherwise it reads "Fan " plus
                        // the number. The #,### pattern groups thousands, so 1234567 becomes
                        // "1,234,567".
                        true -> {"\ud32c ${DecimalFormat("#,###").format(result.fanCt)}\uba85"}
                        false -> {"Fan ${DecimalFormat("#,###").format(result.fanCt)}"}
                    }

                    // mystar
                    val ms = (model.myStarInfo.value as LikeStarInfoVO?)
                    // When no my-star is loaded, starCd falls back to an empty string. The button
                    // shows as selected only when the my-star code equals the row's code, ignoring
                    // case.
                    val starCd = ms?.starCd ?: ""
                    mystarCheck.isSelected = starCd.equals(result.starCd, true)
                    // The listener receives the my-star code, the value 0 and the row's result as
                    // they are at bind time, not when the tap happens.
                    mystarCheck.setOnClickListener(
                        NotificationSwitchClickListener(
                            this,
                            starCd,
                            0,
                            result
                        )
                    )
                } ?: run {
                    // This branch runs when the result list or the item at this position is null:
                    // the button is deselected and given PageClickListener with 1.
                    mystarCheck.isSelected = false
                    mystarCheck.setOnClickListener(
                        PageClickListener(
                            1
                        )
                    )
                }
            }

            else -> {
            }
        }
    }
}

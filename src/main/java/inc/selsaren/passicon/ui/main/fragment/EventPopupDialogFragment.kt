/*
 * Shows a full-screen, frameless dialog that pages through a list of notices, showing each one as
 * text, an image or a web page depending on its detail type. The static show method puts the list
 * and a type number into the arguments and shows the dialog at once under a tag chosen from the
 * type, and hide finds the dialog by that same tag and dismisses it. onCreate reads the arguments
 * back into noticeList, type and a table of impression times sized to the list. onViewCreated then
 * builds the pager adapter, gives it the list, draws the page dots and starts auto-scrolling.
 * trackImpression uses the impression table to limit how often each page is reported.
 */
package inc.selsaren.passicon.ui.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import inc.selsaren.passicon.databinding.DlgfragmentEventPopupBinding
import inc.selsaren.passicon.models.api.model.NoticeListVO

import unnamed.AdAnalytics
import unnamed.CommonUtils
import unnamed.EventPopupTodayClickListener
import unnamed.ImageClickListener
import unnamed.JsBridge
import unnamed.PagerPostRunnable
import unnamed.PageClickListener
import inc.selsaren.passicon.R
import android.util.SparseArray
import inc.selsaren.passicon.util.autoCleared

class EventPopupDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so the view code depends on that
     * lifecycle order.
     */
    var binding by autoCleared<DlgfragmentEventPopupBinding>()
    var noticeList: ArrayList<NoticeListVO>? = null
    /**
     * Maps a page position to the elapsedRealtime, in milliseconds, when that page was last
     * reported; while it is null, every call passes the time check and nothing is stored.
     */
    private var impressionTimes: SparseArray<Long>? = null
    /**
     * Stays -1 until onCreate reads the arguments.
     */
    var type = -1
    lateinit var pagerAdapter: EventPagerAdapter

    companion object {

        //지정된 노티스리스트 데이터와 보여줄 타입을 함께 전달하여 보여준다.
        @JvmStatic
        fun show(list: ArrayList<NoticeListVO>, type: Int, fragmentManager: FragmentManager?) {
            val dialog = EventPopupDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("listData", list)
            bundle.putInt("type", type)
            dialog.arguments = bundle
            // The !! throws if fragmentManager is null, and showNow adds the fragment before
            // returning; for example, type 2 gives the tag "ImagesDialogFragment", and any type
            // other than 1 or 2 gives "NormalDialogFragment".
            dialog.showNow(fragmentManager!!, when (type) {
                1 -> "TextDialogFragment"
                2 -> "ImagesDialogFragment"
                else -> "NormalDialogFragment"
            })
        }

        // 지정된 값의 타입의 팝업을 숨긴다.
        fun hide(fragmentManager: FragmentManager?, type: Int) {
            // Must use the same type-to-tag mapping as show; if the tag holds some other fragment
            // type, the as? cast gives null and nothing is dismissed.
            val dialog = fragmentManager?.findFragmentByTag(when (type) {
                1 -> "TextDialogFragment"
                2 -> "ImagesDialogFragment"
                else -> "NormalDialogFragment"
            }) as? EventPopupDialogFragment?
            dialog?.dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialogFragmentTheme)
        isCancelable = true

        arguments?.let{
            // From API 33 on, the typed getter is used; older versions fall back to the untyped
            // getter.
            noticeList  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("listData", NoticeListVO::class.java)
            } else {
                it.getParcelableArrayList("listData")
            }
            // The initial capacity follows the list size, or 0 when the list is missing.
            impressionTimes = SparseArray(noticeList?.size ?: 0)
            type = it.getInt("type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DlgfragmentEventPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Makes the dialog window fill the screen each time the dialog resumes.
        dialog?.window?.setLayout((WindowManager.LayoutParams.MATCH_PARENT), WindowManager.LayoutParams.MATCH_PARENT)
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touches outside the dialog are ignored, but because isCancelable is true, Back still
        // cancels it.
        dialog?.setCanceledOnTouchOutside(false)

        if(noticeList.isNullOrEmpty()) dismiss()

        binding.btnClose.setOnClickListener(EventPopupTodayClickListener(this))
        activity?.let { pagerAdapter = EventPagerAdapter(it, binding.layerIndicator) } ?: dismiss()
        noticeList?.let{ pagerAdapter.addItems(it) } ?: dismiss()
        binding.pager.addOnPageChangeListener(EventPopupPageChangeListener(this))
        binding.pager.apply {
            adapter = pagerAdapter
            setInterval(5000L)
            setCycle(true)
            setStopScrollWhenTouch(true)
        }

        // Page 0 is marked selected to match the pager's first page.
        pagerAdapter.drawPageSelectionIndicators(0)
        // post queues the runnable to run after the pager's pending layout pass.
        binding.pager.post(PagerPostRunnable(this, 3))
        binding.pager.startAutoScroll()
    }

    // 같은 페이지는 30초 안에 다시 노출 기록을 남기지 않는다.
    fun trackImpression(position: Int) {
        // A null list or an out-of-range position returns without reporting.
        val list = noticeList ?: return
        val notice = list.getOrNull(position) ?: return

        // elapsedRealtime keeps counting regardless of wall-clock changes.
        val now = SystemClock.elapsedRealtime()
        val last = impressionTimes?.get(position) ?: 0L
        // Example: a page last reported at 100000 ms and seen again at 125000 ms gives a gap of
        // 25000, so it is skipped; seen at 131000 ms, the gap is 31000, so it is reported. A gap
        // of exactly 30000 is still skipped.
        if (now - last <= 30000L) {
            return
        }

        // The time is stored before reporting, so the next 30 seconds are measured from this call.
        impressionTimes?.put(position, now)
        AdAnalytics.impression(
            "popup",
            "ad_home_popup",
            notice.seq.toString(),
            notice.boardTitle
        )
    }

    //뷰페이저 사용을 위한 어뎁터 객체 정의
    inner class EventPagerAdapter(
        val activity: Activity,
        val layerIndicator: LinearLayout) : PagerAdapter() {

        private var items = ArrayList<NoticeListVO>()
        var progressDialog: Dialog? = null

        /**
         * This does not call notifyDataSetChanged, so it must run before the adapter is set on the
         * pager, as onViewCreated does; the list is held by reference.
         */
        fun addItems(items: ArrayList<NoticeListVO>) {
            this.items = items
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the page view that instantiateItem added and returned.
            container.removeView(`object` as View)
        }

        /**
         * Rebuilds every dot on each call; for example, with 3 items and mCurrentPage 1, the dots
         * are unselected, selected, unselected, each with 12-pixel side margins.
         */
        fun drawPageSelectionIndicators(mCurrentPage: Int) {
            if (activity.isFinishing) return
            layerIndicator.apply {
                this.removeAllViews()
                val dotsCount = this@EventPagerAdapter.count
                // Because apply is inline, this return leaves the whole method after
                // removeAllViews, so with 0 or 1 page the indicator stays empty.
                if(dotsCount <= 1) return
                val dots = arrayOfNulls<ImageView>(dotsCount)
                for (i in 0 until dotsCount) {
                    dots[i] = ImageView(activity)
                    dots[i]?.apply {
                        when (i) {
                            mCurrentPage ->
                                setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.dotitem_selected))
                            else ->
                                setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.dotitem_unselected))
                        }

                    }
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(12, 0, 12, 0)
                    this.addView(dots[i], params)
                }
            }
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page view serves as its own key object.
            return view === `object`
        }

        fun hideProgress() {
            if(activity.isFinishing) return
            progressDialog?.let{
                if (it.isShowing) it.dismiss()
            }
        }

        /**
         * Picks a layout from popDetailType: "1" shows text, "2" an image, "3" a web page, and any
         * other value a text layout with no content filled in.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(container.context)
            val itemData = items[position]

            val page = when (itemData.popDetailType) {

                /* 이벤트 팝업 내용이 텍스트일 경우 */
                "1" -> {
                    inflater.inflate(R.layout.dlg_event_textview, container, false).apply {
                        findViewById<TextView>(R.id.tv_text)?.let {
                            it.text = items[position].boardContents
                            it.setOnClickListener(PageClickListener(0))
                        }
                    }
                }

                /* 이벤트 팝업 내용이 이미지일 경우 */
                "2" -> {
                    inflater.inflate(R.layout.dlg_event_imageview, container, false).apply {
                        findViewById<ImageView>(R.id.dlg_imageview)?.let {
                            // Uses the application context and skips both the memory and disk
                            // caches, so the image is fetched again each time the page is created.
                            Glide.with(activity.applicationContext).load(itemData.filePath).skipMemoryCache(true).diskCacheStrategy(
                                DiskCacheStrategy.NONE).downsample(DownsampleStrategy.AT_MOST).into(it)
                            it.setOnClickListener(ImageClickListener(this@EventPagerAdapter, position, this@EventPopupDialogFragment, 0))
                        }
                    }
                }

                /* 이벤트 팝업 내용이 웹뷰일 경우  */
                "3" -> {
                    inflater.inflate(R.layout.dlg_event_webview, container, false).apply {
                        findViewById<WebView>(R.id.dlg_eventwebview)?.let{
                            // The bridge is attached before loadUrl, so it is in place when the
                            // page loads.
                            JsBridge.getInstance().applyJSI(it)
                            it.webChromeClient = WebChromeClient()
                            it.webViewClient = ErrorFallbackWebViewClient()
                            it.loadUrl(itemData.url)
                        }
                    }
                }

                //기본
                else -> inflater.inflate(R.layout.dlg_event_textview, container, false)
            }

            // The PagerAdapter contract requires instantiateItem to add the page to the container
            // itself.
            container.addView(page)
            return page
        }

        /**
         * Creates the progress dialog once and reuses it afterwards; it is shown only if it is not
         * already showing.
         */
        fun showProgress() {
            if(activity.isFinishing) return
            if (progressDialog == null) {
                progressDialog = CommonUtils.showProgressDialog(activity)
            }

            if (!progressDialog!!.isShowing) progressDialog!!.show()
        }
    }
}

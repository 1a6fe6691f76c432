/*
 * Shows a list of image URLs full-screen as a swipeable pager of zoomable images, with a page
 * counter and a close button. The companion show() builds the dialog, gives it an adapter tied to
 * the activity and the URL list, and records the page to open first. After that, onViewCreated
 * attaches the adapter, keeps the counter in step with page changes and scrolls to that page. The
 * adapter builds one PhotoView per page and loads the image with Glide. One progress dialog is
 * shared by all pages, and a fallback drawable is shown when a load fails.
 */
package inc.selsaren.passicon.ui.main.contents.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.bumptech.glide.Glide as GlideApp
import inc.selsaren.passicon.R
import unnamed.DlgfragmentContentsImageViewBinding
import inc.selsaren.passicon.util.OnOneClickListener
import inc.selsaren.passicon.util.Utils
import inc.selsaren.passicon.util.autoCleared

/**
 * 갤러리 이미지
 */
class ImageViewDialogFragment : DialogFragment() {


    /**
     * Must be set before addList is called, or the !! throws; show() assigns it first for this
     * reason.
     */
    var samplePagerAdapter: SamplePagerAdapter? = null
    /**
     * Only decides whether the counter is shown and what total it displays; the pages themselves
     * come from the adapter's list, which show() sets to this same list object.
     */
    var urlList = arrayListOf<String>()
    /**
     * Zero-based index of the page to open, applied at the end of onViewCreated.
     */
    var position = 0

    fun addList(list: ArrayList<String>){
        samplePagerAdapter!!.addItems(list)
    }

    private var binding by autoCleared<DlgfragmentContentsImageViewBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = STYLE_NO_FRAME
        setStyle(style, R.style.TransparentAppTheme)
    }

    companion object {
        fun show(
            list: ArrayList<String>,
            manager: FragmentManager?,
            pos: Int,
            activity: Activity
        ) {
            // Inside apply the adapter is created before addList runs, which is the order addList
            // needs.
            val urlImageFragment = ImageViewDialogFragment().apply {
                samplePagerAdapter = SamplePagerAdapter(activity)
                urlList = list
                position = pos
                addList(list)
            }
            // Throws if no FragmentManager is passed.
            urlImageFragment.show(manager!!, "NormalImageDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DlgfragmentContentsImageViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With three URLs the counter reads "1" of "3"; with one or none it is hidden.
        if (urlList.size > 1) {
            binding.layerMulti.visibility = View.VISIBLE
            // Always starts at "1"; when position is not 0, the later setCurrentItem fires
            // onPageSelected, so for position 2 it becomes "3".
            binding.num.text = "1"
            binding.totalNum.text = urlList.size.toString()
        } else {
            binding.layerMulti.visibility = View.GONE
        }

        binding.pager.adapter = samplePagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Turns the pager's zero-based index into the one-based number shown.
                binding.num.text = (position+1).toString()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.close.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                dismiss()
            }
        })
        binding.pager.setCurrentItem(position, true)
    }


    class SamplePagerAdapter(val activity: Activity)  : PagerAdapter() {

        private var itemList = arrayListOf<String>()

        /**
         * Replaces the adapter's list instead of appending to it.
         */
        fun addItems(list: ArrayList<String>){
            itemList = list
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the PhotoView itself as the page key, so a plain equality
            // check is enough.
            return view == obj
        }

        override fun getCount(): Int {
            return itemList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {

            val photoView = PhotoView(container.context)
            photoView.maximumScale = 10f
            photoView.minimumScale = 0.5f
            photoView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Every page that is built calls this, and all pages share one dialog, so the first
            // load to finish hides it even while other pages are still loading.
            showProgress()

            GlideApp.with(container.context)
                .load(itemList[position])
                .listener(object: RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideProgress()
                        // Returning false lets Glide put the drawable into the PhotoView itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideProgress()
                        // Glide is told the failure is handled (true below), so the fallback image
                        // set here is what stays on screen.
                        photoView.setImageResource(R.drawable.no_img)
                        return true
                    }
                }).into(photoView)

            // The page must be added to the container here; destroyItem removes it when the pager
            // drops the page.
            container.addView(photoView)
            return photoView
        }

        /**
         * Created lazily on first use and reused afterwards, so at most one progress dialog exists
         * per adapter.
         */
        var progressDialog: Dialog? = null
        fun showProgress() {
            // Does nothing once the activity is finishing, so no dialog is shown on a window that
            // is going away.
            if (activity.isFinishing) return
            if (progressDialog == null) {
                progressDialog = Utils.showProgressDialog(activity)
            }
            if (progressDialog!!.isShowing) return
            progressDialog!!.show()
        }

        fun hideProgress() {
            if (activity.isFinishing) return
            if (progressDialog!=null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
           container.removeView(obj as View)
        }

    }
}

/*
 * Routes touches from many views through one View.OnTouchListener, where the type fixed at
 * construction decides how target is cast and which branch handles each event. Several branches
 * pass the view and event to a static helper on the target's class and return its result. The
 * others act inline. Returning false lets the view's own touch handling run afterwards. A target
 * that does not match its type fails with a ClassCastException on the first touch.
 */
package unnamed

import android.graphics.Rect
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.device.ads.DTBAdMRAIDController
import com.amazon.device.ads.DTBAdMRAIDExpandedController
import com.zenvitec.buzzlib.buzzresource.components.ZenvitecShrinkLayout
import com.google.android.material.search.SearchView
import com.unity3d.ads.adplayer.AndroidWebViewContainer

import inc.selsaren.passicon.ui.main.fragment.home.TopBannerFragment
import inc.selsaren.passicon.ui.navigation.InquiryHomeActivity
import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment

// Shared touch listener; [type] selects which handler the touch goes to.
class TouchDispatcher(
    val target: Any,
    val type: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (type) {

            0 -> {
                AndroidWebViewContainer.a(target as AndroidWebViewContainer, v, event)
            }
            1 -> {
                ApsAdViewImpl.d(target as ApsAdViewImpl, v, event)
            }
            2 -> {
                ApsInterstitialActivity.c(target as ApsInterstitialActivity, v, event)
            }
            3 -> {
                // The layout shrinks to 98% while pressed and returns to full size on cancel, on
                // leaving the pressed area, or on release. It clicks only when released inside
                // that area.
                val layout = target as ZenvitecShrinkLayout
                val normalScale = 1.0f
                val shrinkScale = 0.98f

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        layout.scaleX = shrinkScale
                        layout.scaleY = shrinkScale
                        layout.isPressed = true
                        // The bounds are stored in the parent's coordinates. Later checks add
                        // v.left and v.top to event.x and event.y, which are relative to v, so
                        // both sides use the same space.
                        layout.b = Rect(v.left, v.top, v.right, v.bottom)
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        layout.scaleX = normalScale
                        layout.scaleY = normalScale
                        layout.isPressed = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val bounds = layout.b
                        // For example, with v at left 100 and top 50, a move at x 20, y 10 tests
                        // the point (120, 60). Leaving the bounds only clears the pressed look,
                        // and moving back inside does not shrink the layout again.
                        if (bounds != null && !bounds.contains(v.left + event.x.toInt(), v.top + event.y.toInt())) {
                            layout.scaleX = normalScale
                            layout.scaleY = normalScale
                            layout.isPressed = false
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        layout.scaleX = normalScale
                        layout.scaleY = normalScale
                        layout.isPressed = false

                        val bounds = layout.b
                        if (bounds != null && bounds.contains(v.left + event.x.toInt(), v.top + event.y.toInt())) {
                            layout.performClick()
                        }
                    }
                }
                // Every event is consumed, so the view's default click detection never runs and
                // the click comes from performClick above.
                true
            }
            4 -> {
                DTBAdMRAIDController.d(target as DTBAdMRAIDController, v, event)
            }
            5 -> {
                DTBAdMRAIDExpandedController.e(target as DTBAdMRAIDExpandedController, v, event)
            }
            6 -> {
                val host = target as AnimationHost

                if (event.action == MotionEvent.ACTION_UP) {
                    val now = SystemClock.uptimeMillis()
                    val diff = now - host.lastTouchTime

                    // lastTouchTime is set after stopAnimation, so the gap is measured from the
                    // previous release. With a previous release at 1000 ms, a release at 1250
                    // keeps isRunning, while one at 1400 clears it first.
                    if (diff < 0 || diff > 300) {
                        host.isRunning = false
                    }

                    host.stopAnimation()
                    host.isRunning = true
                    host.lastTouchTime = SystemClock.uptimeMillis()
                }

                false
            }
            7 -> {
                val fragment = target as InquiryFragment

                if (event.action == MotionEvent.ACTION_UP) {
                    // The category list is requested only when none is loaded, with the progress
                    // display shown before the request starts.
                    if (fragment.categorySeqs.isNullOrEmpty()) {
                        fragment.showProgress()
                        ApiClient.getInstance()
                            .inquiryTypeListInfoApp
                            .observe(fragment.viewLifecycleOwner, InquiryFragmentObserver(fragment, 0))
                    }
                }

                false
            }
            8 -> {
                val activity = target as InquiryHomeActivity

                if (event.action == MotionEvent.ACTION_UP) {
                    val binding = activity.binding
                    val currentTab = binding.tabLayout.selectedTabPosition

                    // Only the first tab is checked for unsaved input. On other tabs the release
                    // falls through to false.
                    if (currentTab == 0) {
                        val fragment = activity.inquiryFragment

                        // A non-empty title or content, or checkImage returning true, counts as
                        // unsaved input. TextUtils.isEmpty treats null and "" alike.
                        val hasWriting = !TextUtils.isEmpty(fragment.questionContent) ||
                                !TextUtils.isEmpty(fragment.questionTitle) ||
                                fragment.checkImage()

                        if (hasWriting) {
                            CommonUtils.showDialog(activity, activity.getString(StringResources.popup_inquiry_cancle), activity.getString(StringResources.btn_move),
                                activity.getString(StringResources.btn_cancel),
                                BackPressDialogListener(activity, 1))

                            // Consuming the release keeps the view from acting on it while the
                            // confirmation dialog is open.
                            return true
                        }
                    }
                }

                false
            }
            9 -> {
                TouchTarget.handleTouch(target as TouchTarget, v, event)
            }
            10 -> {
                val searchView = target as SearchView

                if (searchView.b()) {
                    searchView.l.clearFocus()
                }

                false
            }
            11 -> {
                val fragment = target as TopBannerFragment

                // Auto-scroll is paused on press and resumed on release only while
                // hasMultipleBanners is true.
                if (fragment.hasMultipleBanners()) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            if (fragment.hasMultipleBanners()) {
                                val job = fragment.autoScrollJob
                                job?.cancel()
                            }
                        }

                        MotionEvent.ACTION_UP -> {
                            if (fragment.hasMultipleBanners()) {
                                val job = fragment.autoScrollJob
                                // Releasing while the job is still active leaves it running
                                // instead of calling startAutoScroll again.
                                if (job == null || job.isCancelled) {
                                    fragment.startAutoScroll()
                                }
                            }
                        }
                    }
                }

                false
            }

            else -> {
                // Every type outside 0 to 11 lands here and is cast to TouchableElement.
                TouchableElementHandler.handleTouch(target as TouchableElement, v, event)
            }
        }
    }
}

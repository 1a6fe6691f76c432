/*
 * A checkable pill button that toggles the vote notification, made of an icon and a label that
 * slides in or out. Its look follows three NotificationState values. setNotificationState sets the
 * checked flag and the label text and visibility, and after an enable it schedules
 * collapseRunnable to hide the label 3 seconds later. Taps go through the click handler installed
 * in init, which flips isChecked, reports the new value to listener and moves to the matching
 * expanded state. The starting state comes from AppPreferences, or is DISABLED_EXPANDED in the
 * layout editor; outside click listeners are ignored because setOnClickListener is overridden.
 */
package inc.selsaren.passicon.ui.main.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout
import unnamed.AppPreferences
import unnamed.HomeVoteNotifyButtonBinding
import inc.selsaren.passicon.R

class HomeVoteNotifyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), Checkable {

    private val binding = HomeVoteNotifyButtonBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    var listener: ((isNotify: Boolean) -> Unit)? = null
    var onClick: ((HomeVoteNotifyButton) -> Unit)? = null
    var lastClick = 0L

    private var checked = false
    private val collapseRunnable = Runnable {
        collapseUI()
    }

    init {
        isClickable = true
        isFocusable = true
        orientation = HORIZONTAL
        // super is used because the overridden setOnClickListener below discards listeners.
        // isChecked is flipped first so listener receives the new value; the state switch runs
        // only once notificationState has been set.
        super.setOnClickListener { _ ->
            isChecked = !isChecked
            if (::notificationState.isInitialized) {
                listener?.invoke(isChecked)
                if (isChecked) {
                    setNotificationState(NotificationState.ENABLED_EXPANDED)
                } else {
                    setNotificationState(NotificationState.DISABLED_EXPANDED)
                }
            }
        }

        // ✅ 초기 상태 세팅
        val initialExpanded = !isChecked
        // The label starts visible while unchecked. The setNotificationState calls below then set
        // the final visibility without animation.
        binding.textView.visibility = if (initialExpanded) VISIBLE else GONE

        if (isInEditMode) {
            setNotificationState(NotificationState.DISABLED_EXPANDED, false)
        } else {
            // ✅ 초기 상태 설정
            val isEnabled = AppPreferences.instance.isMyStarVoteNotificationAllowed()
            // When allowed, the button starts in ENABLED with the label hidden, so no collapse
            // timer is posted during construction.
            if (isEnabled) {
                setNotificationState(NotificationState.ENABLED, false)
            } else {
                setNotificationState(NotificationState.DISABLED_EXPANDED, false)
            }
        }
    }

    private var lastTapTime = 0L

    private fun collapseUI() {
        binding.textView.visibility = GONE
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    override fun setOnClickListener(l: OnClickListener?) {
        //checkbox can not setting this listener
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so state_checked can be merged in, letting state-list
        // drawables follow the checked flag.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        return drawableState
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        // An unchanged value returns early, which skips the drawable refresh and the icon update.
        if (this.checked == checked) return
        this.checked = checked
        refreshDrawableState()
        binding.iconView.setChecked(checked)
    }

    enum class NotificationState {
        ENABLED,           // ✅ 켜진 상태 + 텍스트 안 보임
        ENABLED_EXPANDED,  // ✅ 켜진 상태 + 잠깐 텍스트 보임
        DISABLED_EXPANDED  // ❌ 꺼진 상태 + 텍스트 보임
    }

    lateinit var notificationState: NotificationState

    fun setNotificationState(state: NotificationState, animate: Boolean = true) {
        // Repeating the current state does nothing, so a second ENABLED_EXPANDED call does not
        // restart the collapse timer.
        if (!::notificationState.isInitialized || notificationState != state) {
            when (state) {
                NotificationState.ENABLED -> {
                    isChecked = true
                    if (animate) {
                        showText(false)
                    } else {
                        binding.textView.visibility = GONE
                    }
                }
                NotificationState.ENABLED_EXPANDED -> {
                    isChecked = true
                    binding.textView.setText(R.string.tap_to_mute)
                    // Any pending collapse is cancelled before posting, so only one timer is
                    // pending. After 3000 ms collapseUI hides the label, but notificationState
                    // stays ENABLED_EXPANDED.
                    removeCallbacks(collapseRunnable)
                    postDelayed(collapseRunnable, 3000) // ✅ 3초 후 collapse
                    if (animate) {
                        showText(true)
                    } else {
                        binding.textView.visibility = VISIBLE
                    }
                }

                NotificationState.DISABLED_EXPANDED -> {
                    isChecked = false
                    binding.textView.setText(R.string.notify_me)
                    // Cancelling here stops a pending collapse from hiding the notify_me label
                    // after switching off.
                    removeCallbacks(collapseRunnable)
                    if (animate) {
                        showText(true)
                    } else {
                        binding.textView.visibility = VISIBLE
                    }
                }
            }
            notificationState = state
        }
    }

    // 보이기
    private fun showText(animate: Boolean) {
        val textView = binding.textView
        val duration = 200L

        // The flag here means show when true and hide when false, and the test reads as (label
        // visible) == flag. Showing a label that is already visible, or hiding one that is not,
        // only sets visibility and returns, so the animated branches run only on a real change.
        if ((textView.visibility != VISIBLE).not() == animate) {
            textView.visibility = if (animate) VISIBLE else GONE
            return
        }

        if (animate) {
            if (textView.visibility != VISIBLE || textView.translationX != 0f || textView.alpha != 1f) {
                // Showing starts the label one width to the right at zero alpha, then slides and
                // fades it into place over 200 ms.
                textView.translationX = textView.width.toFloat()
                textView.alpha = 0f
                textView.visibility = VISIBLE
                textView.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(duration)
                    .setListener(null)
            }
        } else {
            // ✅ 이미 숨겨진 상태면 아무 것도 하지 않음
            if (textView.visibility == VISIBLE) {
                textView.animate()
                    .translationX(textView.width.toFloat())
                    .alpha(0f)
                    .setDuration(duration)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // GONE is set only if the fade actually reached zero alpha.
                            if (textView.alpha == 0f) {
                                textView.visibility = GONE
                            }
                        }
                    })
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the pending collapse on detach keeps the runnable from touching a view that is
        // no longer in a window.
        removeCallbacks(collapseRunnable)
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}

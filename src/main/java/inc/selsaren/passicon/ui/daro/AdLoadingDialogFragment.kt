/*
 * Shows a non-cancelable loading dialog with a transparent window whose text is formatted with the
 * user's nickname. The companion show() looks the dialog up by TAG and reuses one that is already
 * visible, only refreshing its text; otherwise it dismisses any leftover instance and shows a new
 * one. The dialog's show listener stores the moment it appeared, and ensureMinVisibleAndDismiss
 * uses that time to keep it on screen for at least minVisibleMillis before dismissing it and
 * running the callback. The binding exists only between onCreateView and onDestroyView.
 */
package inc.selsaren.passicon.ui.daro

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.AdLoadingBinding
import unnamed.StringResources
import unnamed.StyleResources
import unnamed.UserInfoLoader

class AdLoadingDialogFragment : DialogFragment() {
    /**
     * Stays 0 until the show listener fires, so a dismiss requested before the dialog appears gets
     * a huge elapsed value and no delay.
     */
    private var shownAt = 0L
    private val minVisibleMillis = 1000L

    private var binding: AdLoadingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog; only the dismiss paths below
        // can.
        isCancelable = false
        setStyle(STYLE_NORMAL, StyleResources.AppTheme_Default)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The time is recorded when the window is actually shown, not when show() is called.
            setOnShowListener { shownAt = System.currentTimeMillis() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be set before updateText, which dereferences it with !!.
        binding = AdLoadingBinding.inflate(inflater, container, false)
        updateText()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, updateText must not be called, since binding is null until the view is
        // recreated.
        binding = null
    }

    fun updateText() {
        // With no user info or no nickname, an empty string is formatted into the text.
        val name = UserInfoLoader.getUserInfo()?.getNickName() ?: ""
        binding!!.textView.text =
            getString(StringResources.ad_loading_text, name)
    }
    
    fun ensureMinVisibleAndDismiss(onDismiss: () -> Unit) {
        val elapsed = System.currentTimeMillis() - shownAt
        // Example: shown 300 ms ago gives remain 700; shown 1500 ms ago gives -500, which is
        // clamped to 0.
        val remain  = (minVisibleMillis - elapsed).coerceAtLeast(0)
        Handler(Looper.getMainLooper()).postDelayed({
            // If the fragment is already detached, the dismiss is skipped, but onDismiss still
            // runs.
            if (isAdded) dismissAllowingStateLoss()
            onDismiss()
        }, remain)
    }

    companion object {
        /**
         * The fully qualified class name is the fragment tag, so show() and dismiss() find the
         * same instance.
         */
        private val TAG: String = AdLoadingDialogFragment::class.java.name

        fun newInstance() = AdLoadingDialogFragment()

        /**
         * 다이얼로그를 보여주되, 이미 떠 있으면 “재사용”하여 텍스트만 갱신합니다.
         * @param fm FragmentManager (예: activity.supportFragmentManager)
         * @return 표시/재사용 된 DialogFragment 인스턴스
         */

        fun show(fm: FragmentManager): AdLoadingDialogFragment {
            // 으로 표시된 인스턴스 있나 확인
            val existing = fm.findFragmentByTag(TAG) as? AdLoadingDialogFragment
            // Reuse needs both an attached fragment and a visible dialog; an attached fragment
            // whose dialog is hidden is dismissed and replaced.
            if (existing?.isAdded == true && existing.dialog?.isShowing == true) {
                // 재사용: 텍스트만 갱신하고 그대로 둔다
                existing.updateText()
                return existing
            }

            // 혹시 잔재가 있다면 정리
            existing?.dismissAllowingStateLoss()

            // 새로 생성하고 표시
            val newDlg = newInstance()
            newDlg.show(fm, TAG)
            return newDlg
        }

        /**
         * 다이얼로그 닫기 (항상 dismissAllowingStateLoss 사용)
         */
        fun dismiss(fm: FragmentManager) {
            // If no fragment has the tag, this does nothing.
            val frag = fm.findFragmentByTag(TAG) as? DialogFragment
            frag?.dismissAllowingStateLoss()
        }
    }
}

/*
 * Hosts the promotion bottom sheet in its own activity and closes once the flow ends. When started
 * with a unit id extra, it shows the dialog fragment. When a settings-monitor result with
 * REQUEST_CODE_SHOW_POP is delivered instead, it publishes PromotionPopSuccess if permission is
 * now held, then finishes. It shares an activity-scoped PromotionPopViewModel with the fragment
 * and finishes on three of its flags: fragment dismissal, cancel of the permission popup, and
 * return from the settings screen. All observers are registered before the intent is handled.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.eventbus.PromotionPopSuccess
import com.zenvitec.buzzad.benefit.pop.eventbus.RxBus
import com.zenvitec.buzzlib.logger.BuzzLog

internal class PromotionPopActivity : AppCompatActivity() {
    private lateinit var viewModel: PromotionPopViewModel
    /**
     * Becomes true only through the view model's continue flag; onResume then finishes the
     * activity.
     */
    private var permissionSettingsShown: Boolean = false

    private fun handlePermissionResult() {
        BuzzLog.d(tag, "onPermissionResult()")
        if (BuzzAdPop.hasPermission(this)) {
            RxBus.publish(PromotionPopSuccess())
            BuzzLog.d(tag, "PromotionPopSuccess event fired")
        }
    }

    /**
     * True only when the result flag is set and the request code equals the one the fragment gives
     * its permission config. A missing flag or any other code falls through to the unit-id path.
     */
    private fun isSettingsResult(intent: Intent): Boolean {
        val hasPermissionResult = intent.getBooleanExtra("com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT", false)
        val requestCode =
            intent.getIntExtra(
                "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE",
                0
            )
        return hasPermissionResult && PromotionPopDialogFragment.REQUEST_CODE_SHOW_POP == requestCode
    }

    /**
     * Shared by onCreate and onNewIntent. The settings-result check comes before the unit-id
     * check, so a returning result is handled even when no unit id is present.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }

        // 권한 설정 화면에서 결과를 받아 돌아온 경우
        if (isSettingsResult(intent)) {
            handlePermissionResult()
            finish()
            return
        }

        val unitId = intent.getStringExtra(KEY_UNIT_ID)
        if (unitId == null || TextUtils.isEmpty(unitId)) {
            finish()
            return
        }

        openPromotionPopDialog(unitId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BuzzLog.d(tag, "onCreate()")

        setContentView(R.layout.activity_promotion_pop)

        viewModel = ViewModelProvider(this, PromotionPopViewModelFactory()).get(
            PromotionPopViewModel::class.java
        )
        viewModel.promotionPopFragmentDismissed.observe(this,  Observer<Boolean> { isDismissed ->
            if (isDismissed && viewModel.enablePopPressed.value != true && !isFinishing) {
                BuzzLog.d(tag, "The fragment is closed.")
                finish()
            }
        })
        viewModel.isPermissionSettingsShown.observe(this,  Observer<Boolean> { isShown ->
            if (isShown) {
                BuzzLog.d(tag, "The permission settings are shown")
                permissionSettingsShown = isShown
            }
        })
        viewModel.permissionPopupCanceled.observe(this,  Observer<Boolean> { isCanceled ->
            if (isCanceled) {
                BuzzLog.d(tag, "The permission request popup is canceled.")
                finish()
            }
        })
        // After recreation, the fragment manager has already restored the dialog, so only its unit
        // id is reapplied. This avoids opening a second dialog.
        if (savedInstanceState == null) {
            handleIntent(intent)
        } else {
            (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? PromotionPopDialogFragment)
                ?.init(intent.getStringExtra(KEY_UNIT_ID) ?: "")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        BuzzLog.d(tag, "onNewIntent()")
        handleIntent(intent)
    }

    override fun onResume() {
        BuzzLog.d(tag, "onResume()")
        super.onResume()
        // 백그라운드에서 다시 돌아왔을 때 overlay permission 설정에서 돌아왔을 경우
        if (permissionSettingsShown) {
            finish()
        }
    }

    /**
     * init must run before show so the unit id lands in the fragment arguments. FRAGMENT_TAG is
     * the tag onCreate looks up after recreation.
     */
    fun openPromotionPopDialog(unitId: String) {
        val fragment = PromotionPopDialogFragment()
        fragment.init(unitId)
        fragment.show(supportFragmentManager, FRAGMENT_TAG)
    }

    companion object {
        private const val tag = "PromotionPopActivity"
        private val KEY_UNIT_ID = "KEY_UNIT_ID"
        private val FRAGMENT_TAG = "promotion_pop_dialog_fragment"

        /**
         * Stores the unit id under KEY_UNIT_ID, the same key handleIntent and onCreate read back.
         */
        fun getIntent(context: Context, unitId: String) : Intent {
            return Intent(context, PromotionPopActivity::class.java).apply {
                putExtra(KEY_UNIT_ID, unitId)
            }
        }
    }
}

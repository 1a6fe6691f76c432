package com.zenvitec.buzzad.benefit.pop

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

/**
 * The pop's entry (written from its callers: PromotionPopDialogFragment and PopTutorialActivity
 * build one for a pop unit and call preloadAndShowPop; OptInAndShowPopFragment and
 * PromotionPopActivity ask hasPermission; ServiceUtils asks isPopControlServiceRunning).
 * Showing the pop starts its overlay service, which keeps the floating reward icon on screen.
 */
class BuzzAdPop(context: Context, private val unitId: String) {
    private val context: Context = context.applicationContext

    /** Shows the floating icon of [unitId]; without the overlay permission nothing is shown. */
    fun preloadAndShowPop() {
        if (!hasPermission(context)) {
            return
        }
        // The pop's remote config (promotion, preview and frequency settings) is set up once the session is ready.
        BuzzAdPopSessionReadyReceiver(context, unitId, BuzzAdBenefitBase.getInstance().core.userProfile).register()
        val intent = Intent(context, DefaultPopControlService::class.java)
            .putExtra(PopControlService.EXTRA_UNIT_ID, unitId)
        ContextCompat.startForegroundService(context, intent)
    }

    companion object {
        /** The pop draws over other apps, which needs the overlay permission from API 23. */
        @JvmStatic
        fun hasPermission(context: Context): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun isPopControlServiceRunning(context: Context): Boolean {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return am.getRunningServices(Int.MAX_VALUE).any {
                it.service.packageName == context.packageName &&
                    PopControlService::class.java.isAssignableFrom(Class.forName(it.service.className))
            }
        }
    }
}

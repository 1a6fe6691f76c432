/*
 * Takes an incoming intent, turns it into a LinkData and either posts it to a live EventBus
 * subscriber or relaunches the app with it as extras, then finishes. Push intents carry a
 * parcelable LinkData. Other intents count only when their data URI scheme matches the configured
 * app-link scheme.
 */
package inc.selsaren.passicon.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import inc.selsaren.passicon.models.LinkData
import unnamed.AppLog
import unnamed.CommonUtils
import org.greenrobot.eventbus.EventBus
import unnamed.StringResources

/**
 * 양식의 형태를 AppLink 받는 액티비티
 */
class AppLinkActivity : Activity() {

    fun routeLink(data: LinkData?) {
        if(data != null) {
            // A registered LinkData subscriber means a running screen can handle the link itself,
            // so no activity is started.
            if(EventBus.getDefault().hasSubscriberForEvent(LinkData::class.java)) {
                EventBus.getDefault().post(data)
            } else {
                // Null when the package has no launchable activity, and the link is then dropped
                // without notice.
                val i = packageManager.getLaunchIntentForPackage("inc.selsaren.passicon")
                i?.run {
                    putExtra("action_type", data.actionType)
                    putExtra("action_val", data.actionVal)
                    putExtra("from", data.from)
                    // Assignment replaces any flags on the launch intent with only NEW_TASK.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val _from = "external_link"

        AppLog.logIntent(intent)

        if (intent.action == "rec.push_message") {
            // From TIRAMISU on, the class-typed overload is used; older versions fall back to the
            // untyped call.
            val data: LinkData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "extra_intent_push",
                    LinkData::class.java
                )
            } else {
                intent.getParcelableExtra("extra_intent_push")

            }

            routeLink(data)
        } else {
            val data = intent.data
            if(data != null) {
                val scheme = getString(StringResources.app_link_scheme)
                // The scheme comparison ignores case, so an upper-case scheme still routes.
                if(scheme.equals(data.scheme, true)) {
                    val linkData = CommonUtils.AppLinkUriToLinkData(data, _from)
                    linkData?.run {
                        routeLink(this)
                    }
                }
            }
        }
        // Runs on every path, including ignored or unparsable intents, so this activity never
        // stays on screen.
        finish()
    }
}

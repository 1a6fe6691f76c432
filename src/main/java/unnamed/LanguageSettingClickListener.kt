package unnamed

import android.view.View
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.fragment.SettingLangFragment

// Case 2 of the merged ClickHandler: the login screen's language button opens the language setting.
class LanguageSettingClickListener(@JvmField val target: OAuthLoginActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = target as OAuthLoginActivity
        activity.startActivity(
            NaviDetailActivity.getIntent(
                activity,
                SettingLangFragment::class.java
            )
        )
    }
}

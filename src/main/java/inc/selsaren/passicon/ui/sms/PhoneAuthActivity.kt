/*
 * Hosts the phone authentication screen by placing a new PhoneAuthFragment in the container when
 * the activity is created, with a close icon on the toolbar's left button. It calls
 * ActivityTransitions.closeIn while opening and ActivityTransitions.closeOut after finishing. When
 * the base class does not consume a back press, a confirmation dialog appears instead of the
 * screen closing.
 */
package inc.selsaren.passicon.ui.sms

import android.os.Bundle

import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.ui.sms.fragment.PhoneAuthFragment

import unnamed.ActivityTransitions
import unnamed.CommonUtils
import unnamed.DrawableResources
import unnamed.LayoutResources2
import unnamed.RetryClickListener
import unnamed.ResourceIds
import unnamed.StringResources

class PhoneAuthActivity : CoreActivity() {

    companion object {
        const val defaultFlag = 0
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so the close-out call applies to this finish.
        ActivityTransitions.closeOut(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources2.activity_phone_auth)

        setLeftButtonListener()
        setToolbarLeftImage(DrawableResources.ic_close)

        ActivityTransitions.closeIn(this)

        val container = ResourceIds.container
        val fragment = PhoneAuthFragment.newInstance()
        val supportFragmentManager = supportFragmentManager
        supportFragmentManager.fragments.clear()
        // The replace is committed even if the state was already saved, but then it can be lost if
        // the activity is restored.
        supportFragmentManager.beginTransaction().replace(container, fragment).commitAllowingStateLoss()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        // Title changes are ignored on this screen.
    }

    /**
     * Always returns true, so the back press counts as handled whether the base class consumed it
     * or the dialog was shown.
     */
    override fun onHandleBackPressed(): Boolean {
        if (!super.onHandleBackPressed()) {
            CommonUtils.showDialog(
                this,
                getString(StringResources.popup_phone_auth_cancle),
                getString(StringResources.btn_ok),
                getString(StringResources.btn_cancel),
                RetryClickListener(this, 15)
            )
        }
        return true
    }
}

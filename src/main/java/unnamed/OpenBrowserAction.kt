package unnamed

import android.content.Intent
import com.zenvitec.buzzbenefit.flexad.BuzzFlexAdView

/** Opens a flex ad's landing (an ACTION_VIEW intent) from the flex view's context. */
class OpenBrowserAction(private val view: BuzzFlexAdView) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        view.context.startActivity(intent)
    }
}

package unnamed

import com.zenvitec.buzzbenefit.flexad.BuzzFlex

/** The static ad's refresh button appears: the refresh show is tracked. */
class StaticRefreshStartAction(private val buzzFlex: BuzzFlex) : () -> Unit {
    override fun invoke() {
        buzzFlex.trackRefreshShow()
    }
}

/** The static ad's refresh button is tapped: the click is tracked and the next ad bound. */
class StaticRefreshEndAction(private val buzzFlex: BuzzFlex) : () -> Unit {
    override fun invoke() {
        buzzFlex.trackRefreshClick()
        buzzFlex.bindNext()
    }
}

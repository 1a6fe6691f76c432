package unnamed

import android.view.View
import inc.selsaren.passicon.models.api.HomeInfoRes

// Posted to a home section's container; kind 1 hides it while the home info has no performance
// banners and shows it otherwise.
class ViewPostRunnable(val view: View, val homeInfo: HomeInfoRes?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            view.visibility = if (homeInfo?.adBnrPerformanceList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}

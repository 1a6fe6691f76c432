/*
 * Shows a non-cancelable dialog for converting points held in the jelly shop. onCreate inflates
 * the content and observes the planetshopPoint balance through GetJellyShopObserver with mode 0.
 * The convert button then either warns about the count or requests exchangePlanetshopPoint for the
 * whole jellyCount, observed with mode 1.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment

import unnamed.ApiClient
import unnamed.GetJellyShopObserver

/**
 * 젤리 샵 연결하는 경우,
 */
class GetJellyShopDialogFragment : CoreDialogFragment(), View.OnClickListener {

    /**
     * Only read in this class, never assigned, so at its initial 0 the convert button shows the
     * count-check message.
     */
    var jellyCount: Int = 0
    var subTitleView: TextView? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                dismiss()
            }

            R.id.btn_convert -> {
                // Any count below 1 shows the message; otherwise the whole count is exchanged,
                // observed with this dialog as the lifecycle owner.
                if (jellyCount < 1)
                    MessageDialogFragment.showWhenResumed(
                        this,
                        getString(R.string.check_heartjelly_count), positiveButton = getString(R.string.btn_ok)
                    )
                else
                    ApiClient.getInstance().exchangePlanetshopPoint(jellyCount)
                        .observe(this, GetJellyShopObserver(this, 1))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contentView = LayoutInflater.from(activity).inflate(R.layout.dlg_get_jelly_shop, null)

        // Back presses and outside taps do not close the dialog; only the cancel button dismisses
        // it.
        isCancelable = false

        subTitleView = findContentViewById(R.id.tv_sub_title) as TextView?

        //젤리샵 보유중인 젤리 수
        ApiClient.getInstance().planetshopPoint.observe(
            this,
            GetJellyShopObserver(this, 0)
        )

        findContentViewById(R.id.btn_cancel).setOnClickListener(this)
        findContentViewById(R.id.btn_convert).setOnClickListener(this)
    }
}

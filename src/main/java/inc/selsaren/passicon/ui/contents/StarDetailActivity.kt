/*
 * Shows a star's detail screen for the code passed as the "star_cd" extra, which getIntent sets.
 * onCreate wires the toolbar share button and requests the detail info. When the response arrives
 * it fills starInfo, sets the title and attaches a genre-dependent child fragment. Without the
 * extra, an error dialog is shown and confirming it goes back. Sharing does nothing until the
 * response has set starInfo.
 */
package inc.selsaren.passicon.ui.contents

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.databinding.ActivityStarDetailBinding
import inc.selsaren.passicon.http.RfRequestManager
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.models.api.ResStarDetailInfo
import inc.selsaren.passicon.models.api.model.StarInfoVo
import inc.selsaren.passicon.ui.contents.fragment.StarDetailContentsFragment
import inc.selsaren.passicon.ui.contents.fragment.StarDetailFragment
import inc.selsaren.passicon.ui.contents.fragment.StarDetailParentFragment
import inc.selsaren.passicon.util.OnOneClickListener
import inc.selsaren.passicon.util.Utils
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper
import inc.selsaren.passicon.util.helper.ShareChooserBuilder

class StarDetailActivity : CoreActivity() {

    lateinit var binding: ActivityStarDetailBinding

    /**
     * Assigned only in setFragment after a successful response; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment:StarDetailParentFragment
    /**
     * Stays null until the response arrives; the share handler and setFragment both check it.
     */
    var starInfo: StarInfoVo? = null

    /**
     * Set only when the launching intent has the "star_cd" extra.
     */
    lateinit var starCd: String

    private fun reqStarDetailInfo(starCd: String) {
        // When checkAndShowNetworkStatus returns true, no request is made, so starInfo stays null
        // and no fragment is attached.
        if (checkAndShowNetworkStatus()) return
        val data = RfRequestManager.getInstance().selectPersonalDetail(starCd)
        // Observing with the activity as lifecycle owner ties delivery to this screen's lifecycle.
        data.observe(this, Observer { res ->
            // error handling
            if(showResponseDialog(res) { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) finish() }) return@Observer

            val result = res.result as ResStarDetailInfo
            starInfo = result.starInfo
            setDataView(result.starInfo)
            // setFragment reads starInfo, so the assignment above must come first.
            setFragment()
        })
    }

    private fun setDataView(starInfoVo: StarInfoVo) {
        setTitle(starInfoVo.starNm)
    }

    private fun setToolbar() {
        setLeftButtonListener()
        // Registered before the data loads; taps before then are ignored by the null check.
        toolbarRightClickListener(R.drawable.ic_share, object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                if (starInfo != null){
                    GoogleAnalyticsHelper.track(
                        "click_share_btn",
                        GoogleAnalyticsHelper.Utils.transferStarHomeShareBtn(
                            "스타홈",
                            starInfo!!
                        )
                    )
                    val shareChooserBuilder = ShareChooserBuilder(this@StarDetailActivity,
                        LinkHost.HOST_STAR
                    )
                    shareChooserBuilder.setParams("", starInfo!!.starNm, starInfo!!.starCd, starInfo!!.userFilePathCdn)
                    val i = shareChooserBuilder.buildChooserIntent()
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(i)
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_detail)
        if (intent.hasExtra("star_cd")){
            starCd = intent.getStringExtra("star_cd")!!
            setToolbar()
            reqStarDetailInfo(starCd)
        } else {
            Utils.showDialog(this@StarDetailActivity, getString(R.string.default_error_info), getString(R.string.btn_ok), DialogInterface.OnClickListener { _, _ ->
                onHandleBackPressed()
            })
        }
    }

    private fun setFragment() {

        if (starInfo != null){
            // Only genre value 3 selects StarDetailContentsFragment; any other value, e.g. 1, gets
            // StarDetailFragment.
            val fragmentTemp: StarDetailParentFragment = if (starInfo!!.genre == 3) {
                StarDetailContentsFragment.newInstance(starInfo!!)
            } else {
                StarDetailFragment.newInstance(starInfo!!)
            }
            fragment = fragmentTemp
            // Each successful response replaces whatever occupies R.id.container.
            replaceFragment(R.id.container, fragment)
        }
    }

    companion object {

        @JvmStatic
        fun getIntent(ctx: Context, starCd: String?): Intent? {
            // A null or empty code yields null instead of an intent, so callers must handle a null
            // result.
            if (TextUtils.isEmpty(starCd)) return null
            val intent = Intent(ctx, StarDetailActivity::class.java)
            intent.putExtra("star_cd", starCd)
            return intent
        }
    }
}

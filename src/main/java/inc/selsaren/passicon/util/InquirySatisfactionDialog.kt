/*
 * Shows a non-cancelable rating dialog for one inquiry. Each of five buttons sends a score from 1
 * (very bad) to 5 (very good) for the inquiry sequence passed in. On a successful response it logs
 * the rating, asks the registered callback to refresh, and closes. setInquirySatisfactionCallback
 * must be called before any score is tapped, because the lateinit callback is read on success.
 */
package inc.selsaren.passicon.util

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.databinding.DlgInquirySatisfactionBinding
import unnamed.ApiClient
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper

class InquirySatisfactionDialog(
    act: CoreActivity,
    seq : Int,
) : AlertDialog(act) {

    private val inquirySeq : Int = seq
    private val activity: CoreActivity = act

    interface InquirySatisfactionCallback {
        fun refreshData()
    }

    // view binding
    private lateinit var binding : DlgInquirySatisfactionBinding

    // callback
    private lateinit var satisfactionCallback: InquirySatisfactionCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DlgInquirySatisfactionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back presses and outside taps are ignored. Within this class the dialog closes only
        // after a successful score update.
        setCancelable(false)

        setViews()
    }

    fun setInquirySatisfactionCallback(inquirySatisfactionCallback: InquirySatisfactionCallback) {
        satisfactionCallback = inquirySatisfactionCallback
    }

    /**
     * 뷰 셋팅
     */
    fun setViews(){

        binding.satisfactionVeryBad.setOnClickListener { requestSatisfactionUpd(1) }
        binding.satisfactionBad.setOnClickListener { requestSatisfactionUpd(2) }
        binding.satisfactionNormal.setOnClickListener { requestSatisfactionUpd(3) }
        binding.satisfactionGood.setOnClickListener { requestSatisfactionUpd(4) }
        binding.satisfactionVeryGood.setOnClickListener { requestSatisfactionUpd(5) }
    }



    /**
     * 문의사항 만족도 업다이트
     */
    private fun requestSatisfactionUpd(score : Int){
        activity.showProgress()
        // The LiveData is observed with the activity as lifecycle owner, so the result is
        // delivered only while that activity is at least started.
        ApiClient.getInstance().inquirySatisfactionUpd(inquirySeq,score).observe(activity){
            res: NormalRes? ->
            activity.hideProgress()
            // When showResponseDialog returns true, the handler stops here and the dialog stays
            // open so the user can tap a score again.
            if(activity.showResponseDialog(res,null))
                return@observe

            GoogleAnalyticsHelper.track(
                "service_log_satisfaction_qna",
                GoogleAnalyticsHelper.Utils.transferSatisfactionQna(score)
            )
            satisfactionCallback.refreshData()
            dismiss()
        }
    }
}

/*
 * Holds the state for a page where the user searches for stars and registers, changes or removes
 * one as their own. Results come out through LiveData, and the keyword-entry state comes out
 * through a StateFlow. Intents sent into the channel are read in order by a collector started in
 * init, and that collector rewrites _state. The star info is loaded at construction and replaced
 * after each successful insert or delete. updateMyStarWithUI asks for confirmation, then goes
 * through updateMyStar to insertMyStar or removeMyStar, whose callbacks update UserInfoLoader,
 * post a refresh event and publish the new value.
 */
package inc.selsaren.passicon.ui.contents

import android.app.Application
import android.content.DialogInterface
import android.content.res.Resources
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import inc.selsaren.passicon.Constant
import inc.selsaren.passicon.R
import inc.selsaren.passicon.http.RfRequestManager
import inc.selsaren.passicon.models.api.InsertMyStarRes
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper
import inc.selsaren.passicon.util.helper.SettingHelper
import java.text.DecimalFormat
import java.text.Format
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AppConstants
import unnamed.MyStarEventType
import unnamed.UserInfoLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyStarSearchPageModel(application: Application) : AndroidViewModel(application) {
    private val _searchResult = MutableLiveData<SearchStarResult>()
    var searchResult : LiveData<SearchStarResult> = _searchResult

    /**
     * UNLIMITED capacity means a send never suspends. Intents wait in the queue until the
     * collector started in handleIntent reads them.
     */
    val searchKeywordIntent = Channel<SearchKeywordIntent>(Channel.UNLIMITED)
    /**
     * Internal so that SearchKeywordCollector can write it. It starts as Idle.
     */
    internal val _state = MutableStateFlow<SearchKeywordState>(SearchKeywordState.Idle)

    val state: StateFlow<SearchKeywordState>
        get() = _state

    /**
     * Builds the fan label with grouped digits, counting a missing star as 0 fans. With a
     * comma-grouping locale, fanCt 12345 gives "Fan 12,345", or "팬 12,345명" when the locale code
     * is "ko".
     */
    val myStarFanCount: String
        get() {
            val isKor = "ko".equals(SettingHelper.getInstance().localeCode, ignoreCase = true)
            val formatter: Format = DecimalFormat("#,###")
            val fan: Int = myStarInfo.value?.fanCt ?: 0
            return if (isKor) "팬 " + formatter.format(fan) + "명" else "Fan " + formatter.format(fan)
        }

    val myStarGroupName: String?
        get() = myStarInfo.value?.grpNm

    val myStarName: String?
        get() = myStarInfo.value?.starNm

    val myStarThumbnail: String?
        get() = myStarInfo.value?.starThumFullPath

    /**
     * Written only from request callbacks in this class. A null value means there is no star.
     */
    internal val _myStarInfo = MutableLiveData<LikeStarInfoVO>()
    val myStarInfo: LiveData<LikeStarInfoVO> = _myStarInfo


    /**
     * The collector is launched before the user info request is sent.
     */
    init {
        handleIntent()
        loadUserInfo()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            searchKeywordIntent
                .consumeAsFlow()
                .collect(SearchKeywordCollector(this@MyStarSearchPageModel))
        }
    }

    /**
     * Any response without a UserInfoRes result sets the star to null, the same as a user who has
     * no star.
     */
    fun loadUserInfo() {
        RfRequestManager.getInstance().selectUserInfo { res ->
            _myStarInfo.value = (res?.result as? UserInfoRes)?.likeStarInfo
        }
    }

    /**
     * isChangeMyStar is used only for the analytics event. For any non-null result code,
     * errorHandler runs first, and a true return ends handling. After that, only code "0000" leads
     * to the star being stored.
     */
    private fun insertMyStar(selectStar: LikeStarInfoVO, isChangeMyStar: String, errorHandler: (errorCd: String, msg: String) -> Boolean) {
        RfRequestManager.getInstance().insertMyStar(selectStar.starCd, selectStar.grpCd, selectStar.comCd, object : Callback<Res<InsertMyStarRes>> {
            override fun onResponse(call: Call<Res<InsertMyStarRes>>, response: Response<Res<InsertMyStarRes>>) {
                val res = response.body()

                (res?.result as? InsertMyStarRes)?.let { result ->
                    result.code?.let { code ->
                        if (errorHandler(code, result.message)) {
                            // let is inline, so this return leaves onResponse itself and nothing
                            // below runs.
                            return
                        }
                    }
                }
                // Any other error code, or no result at all, leaves the star unchanged.
                if ((res?.result as? InsertMyStarRes)?.code != "0000") return

                (res?.result as? InsertMyStarRes)?.myStar?.let {
                    // The event is logged only when the response carries myStar. The update below
                    // runs either way.
                    GoogleAnalyticsHelper.track("service_log_regist_mystar",
                            GoogleAnalyticsHelper.Utils.transferRegistMystar(isChangeMyStar, it))
                }

                // create and update my star information into Apps.myStar
                val likeStarInfo = LikeStarInfoVO(selectStar.grpCd, selectStar.grpNm, selectStar.starCd, selectStar.starNm, selectStar.comCd, selectStar.comNm, selectStar.starFullPath, selectStar.starThumFullPath, selectStar.genre, selectStar.fanCt)
                // The shared holder gets a new object built from selectStar's fields, while the
                // LiveData below receives selectStar itself.
                UserInfoLoader.setMyStar(likeStarInfo)
                // Posted after setMyStar, so subscribers that react to the refresh read the new
                // star.
                EventBus.getDefault().post(AppConstants.BusEvent2(MyStarEventType.MYSTAR_REFRESH))

                // publish the selected star as my star
                _myStarInfo.value = selectStar
            }

            // On a network failure no state changes and nothing is shown to the user.
            override fun onFailure(call: Call<Res<InsertMyStarRes>>, t: Throwable) {}
        })
    }

    /**
     * The delete is sent by star code alone. This path has no error handler, so a failed delete
     * shows nothing.
     */
    private fun removeMyStar(selectStar: LikeStarInfoVO) {

        RfRequestManager.getInstance().deleteMyStar(selectStar.starCd, object : Callback<NormalRes?> {
            override fun onResponse(call: Call<NormalRes?>, response: Response<NormalRes?>) {
                // An error code, or no result at all, leaves the star unchanged.
                if (response.body()?.result?.code != "0000") return
                // remove my star information into Apps.myStar
                UserInfoLoader.setMyStar(null)
                EventBus.getDefault().post(AppConstants.BusEvent2(MyStarEventType.MYSTAR_REFRESH))

                // clear my star information
                _myStarInfo.value = null
            }

            override fun onFailure(call: Call<NormalRes?>, t: Throwable) {}
        })
    }

    /**
     * Register sends "n" and change sends "y" as the change flag. Remove does not use
     * errorHandler.
     */
    private fun updateMyStar(likeStarInfo: LikeStarInfoVO, changeType: Constant.EBData.MystarChangeType, errorHandler: (errorCd: String, msg: String) -> Boolean) {
        when (changeType) {
            Constant.EBData.MystarChangeType.MYSTAR_REGISTER -> {
                insertMyStar(likeStarInfo, "n", errorHandler)
            }
            Constant.EBData.MystarChangeType.MYSTAR_CHANGE -> {
                insertMyStar(likeStarInfo, "y", errorHandler)
            }
            Constant.EBData.MystarChangeType.MYSTAR_REMOVE -> {
                removeMyStar(likeStarInfo)
            }
        }
    }

    /**
     * An empty name sends no request and keeps the previous result. For each other name, the
     * response sets the result when it arrives, and a null response clears it.
     */
    fun searchStars(name: String) {
        if(!TextUtils.isEmpty(name)) {
            RfRequestManager.getInstance().getStarInfoList(
                name,
                object : SearchResultListener {
                    override fun onReceive(searchStarResult: SearchStarResult?) {
                        _searchResult.value = searchStarResult
                    }
                }
            )
        }
    }

    /**
     * The dialog title follows changeType. The update runs only when the positive button is
     * pressed.
     */
    fun updateMyStarWithUI(act: FragmentActivity, likeStarInfo: LikeStarInfoVO, changeType: Constant.EBData.MystarChangeType) {
        val res: Resources = act.resources
        val msgTitle: String = when(changeType) {
            Constant.EBData.MystarChangeType.MYSTAR_REGISTER -> res.getString(R.string.mystar_register)
            Constant.EBData.MystarChangeType.MYSTAR_CHANGE -> res.getString(R.string.mystar_change)
            Constant.EBData.MystarChangeType.MYSTAR_REMOVE -> res.getString(R.string.mystar_remove)
        }

        MessageDialogFragment.showWhenResumed(act, msgTitle, null, null, res.getString(R.string.btn_cancel)) { dialogInterface, which ->


            if(which == DialogInterface.BUTTON_POSITIVE) {
                // Code 7502 shows a dialog with msg as the remaining-days argument and stops
                // handling. Any other code returns false and falls through to the "0000" check in
                // insertMyStar.
                updateMyStar(likeStarInfo, changeType) { errorCd: String, msg: String ->
                    if(errorCd == "7502") {
                        MessageDialogFragment.showWhenResumed(act, res.getString(R.string.not_allowed_changed_mystar_30_days), res.getString(R.string.remaining_period_days, msg))
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }
}

/*
 * Holds the home screen's state as LiveData that fragments observe. Each refresh method asks the
 * API client for a request LiveData and observes it with the caller's lifecycle owner. Its
 * callback stores the response only when the response's code equals "0000", and stores null
 * otherwise. refresh starts the four network loads together. resetData clears the same four
 * values, while the home response and the simple-UI flag are set from outside.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.UserInfoLoader
import unnamed.ApiClient as RfRequestManager
import inc.selsaren.passicon.models.api.EventVoteInfoRes
import inc.selsaren.passicon.models.api.EventVoteInfoRes.EventVoteInfoVO
import inc.selsaren.passicon.models.api.GetContentsGetListRes
import inc.selsaren.passicon.models.api.GetStarInfoRes
import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes
import inc.selsaren.passicon.models.api.HomeInfoRes
import inc.selsaren.passicon.models.api.Res

class HomeViewModel : ViewModel() {
    /**
     * 디자인
     */
    private val _isSimpleUi = MutableLiveData(UserInfoLoader.isUsedSimpleUi)
    val isSimpleUi: LiveData<Boolean> = _isSimpleUi
    fun setIsSimpleUi(isSimple: Boolean) {
        _isSimpleUi.value = isSimple
    }

    /**
     * The home response is never loaded here; it only changes through setHomeInfo.
     */
    private val _homeInfo = MutableLiveData<Res<HomeInfoRes>>()
    val homeInfo: MutableLiveData<Res<HomeInfoRes>> = _homeInfo
    fun setHomeInfo(homeInfo: Res<HomeInfoRes>) {
        _homeInfo.value = homeInfo
    }

    private val _starInfo = MutableLiveData<GetStarInfoRes>()
    val starInfo: LiveData<GetStarInfoRes> = _starInfo

    /**
     * hasMyStar is true only while a stored star response carries a non-null starInfo. A failed
     * load or a reset sets it to false.
     */
    private val _hasMyStar = MutableLiveData<Boolean>()
    val hasMyStar: LiveData<Boolean> = _hasMyStar

    private val _eventVoteInfo = MutableLiveData<List<EventVoteInfoVO>?>()

    val eventVoteInfo: LiveData<List<EventVoteInfoVO>?> = _eventVoteInfo

    private val _contents = MutableLiveData<GetContentsGetListRes>()

    val contents: LiveData<GetContentsGetListRes> = _contents

    private fun setContents(contents: GetContentsGetListRes?) {
        this._contents.value = contents
    }

    private fun setEventVoteInfo(eventVoteInfo: List<EventVoteInfoVO>?) {
        this._eventVoteInfo.value = eventVoteInfo
    }

    private fun setStarInfo(starInfo: GetStarInfoRes?) {
        this._starInfo.value = starInfo
        // hasMyStar is kept in step with _starInfo. For example, a "0000" response whose starInfo
        // is null is still stored, but hasMyStar becomes false.
        this._hasMyStar.value = starInfo?.starInfo != null
    }

    private val _welcomeStarInfo = MutableLiveData<GetWelcomeStarInfoRes>()
    val welcomeStarInfo: LiveData<GetWelcomeStarInfoRes> = _welcomeStarInfo
    private fun setWelcomeStarInfo(info: GetWelcomeStarInfoRes?) {
        this._welcomeStarInfo.value = info
    }

    /** Clears the data loaded beside the home response (HomeDefaultUiFragment, when that response fails). */
    fun resetData() {
        setStarInfo(null)
        setWelcomeStarInfo(null)
        setEventVoteInfo(null)
        setContents(null)
    }

    /**
     * The four results arrive independently of each other. Observers may see a mix of old and new
     * values until each request reports back.
     */
    fun refresh(lifecycleOwner: LifecycleOwner) {
        refreshStarInfo(lifecycleOwner)
        refreshWelcomeStarInfo(lifecycleOwner)
        refreshEventVoteInfo(lifecycleOwner)
        refreshContents(lifecycleOwner)
    }

    /**
     * This must be called on the main thread, because LiveData.observe and value assignment
     * require it.
     */
    fun refreshContents(lifecycleOwner: LifecycleOwner) {
        val liveData = RfRequestManager.getInstance().contentsGetList
        // The callback runs for each value the request emits while the owner is active. A null
        // emission or a null result fails the code check and clears contents.
        liveData.observe(lifecycleOwner) { networkLiveData ->
            val contentsRes = networkLiveData?.result as GetContentsGetListRes?
            if (contentsRes?.code == "0000") {
                setContents(contentsRes)
            } else {
                setContents(null)
            }
        }
    }

    fun refreshEventVoteInfo(lifecycleOwner: LifecycleOwner) {
        val eventVoteInfoRes = RfRequestManager.getInstance().eventVoteInfo
        eventVoteInfoRes.observe(lifecycleOwner) { networkLiveData ->
            var eventVoteRes = networkLiveData?.result as EventVoteInfoRes?
            if (eventVoteRes?.code == "0000") {
                // Only the event_vote_info list is stored, and that list may itself be null.
                setEventVoteInfo(eventVoteRes.event_vote_info)
            } else {
                setEventVoteInfo(null)
            }
        }
    }

    fun refreshStarInfo(lifecycleOwner: LifecycleOwner) {

        val all_star_res = RfRequestManager.getInstance().starInfo
        all_star_res.observe(lifecycleOwner) { networkLiveData ->
            var starRes = networkLiveData?.result as GetStarInfoRes?
            if (starRes?.code == "0000") {
                setStarInfo(starRes)
            } else {
                setStarInfo(null)
            }
        }
    }

    fun refreshWelcomeStarInfo(lifecycleOwner: LifecycleOwner) {
        // Unlike the other loads, this request is given the arguments true and null. Its result is
        // checked and stored in the same way as the others.
        val welcome_star_res = RfRequestManager.getInstance().getWelcomeStarInfo(true, null)
        welcome_star_res.observe(lifecycleOwner) { networkLiveData ->
            var starRes = networkLiveData?.result as GetWelcomeStarInfoRes?
            if (starRes?.code == "0000") {
                setWelcomeStarInfo(starRes)
            } else {
                setWelcomeStarInfo(null)
            }
        }
    }
}

/*
 * Shows one star's detail screen and lets the user register, change or remove that star as their
 * "my star". The star arrives as a parcelable argument in onCreate, is drawn in onViewCreated, and
 * is replaced by a server copy on pull-to-refresh. Tapping the checkbox area loads user info,
 * compares the user's current star code with this star's to pick register, remove or change, and
 * asks for confirmation before calling updateMystar. Each server call checks the network, shows
 * progress and observes its result on viewLifecycleOwner; on success it updates UserInfoLoader,
 * posts MYSTAR_REFRESH on EventBus and sets the checkbox.
 */
package inc.selsaren.passicon.ui.contents.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.UserInfoLoader
import unnamed.AppConstants
import unnamed.MyStarEventType
import inc.selsaren.passicon.Constant.EBData.MystarChangeType
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequests
import inc.selsaren.passicon.R
import unnamed.FragmentStarDetailBinding
import inc.selsaren.passicon.http.RfRequestManager
import inc.selsaren.passicon.models.api.InsertMyStarRes
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.ResStarDetailInfo
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO
import inc.selsaren.passicon.models.api.model.StarInfoVo
import unnamed.UserInfoCallback
import inc.selsaren.passicon.util.Utils
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper
import org.greenrobot.eventbus.EventBus

class StarDetailFragment : StarDetailParentFragment() {

    /**
     * Assigned in onCreateView; every later access runs from view callbacks or from observers tied
     * to viewLifecycleOwner.
     */
    private var _binding by autoCleared<FragmentStarDetailBinding>()
    private val binding get() = _binding

    lateinit var glide: GlideRequests
    /**
     * Set from the arguments in onCreate and replaced by reqStarDetailInfo; the click handler and
     * refresh read it, so it must be set before the view is used.
     */
    lateinit var starInfo: StarInfoVo

    private fun insertMyStar(selectStar: LikeStarInfoVO, isChangeMyStar: String) {
        // Returns before showProgress, so no matching hideProgress is needed on this path.
        if (checkAndShowNetworkStatus()) {
            return
        }
        showProgress()

        val data = RfRequestManager.getInstance().insertMyStar(
            selectStar.starCd,
            selectStar.grpCd,
            selectStar.comCd
        )
        data.observe(viewLifecycleOwner) { res: Res<InsertMyStarRes> ->
            hideProgress()
            // A true result means the response was handled by the dialog, so no local state,
            // analytics or checkbox change happens.
            if (showResponseDialog(res, null)) return@observe
            /** >>>>>>>>> GA <<<<<<<<< */
            val myStar = res.result.myStar
            // isChangeMyStar is "y" for a change and "n" for a first registration, sent together
            // with the server's myStar.
            GoogleAnalyticsHelper.track(
                "service_log_regist_mystar",
                GoogleAnalyticsHelper.Utils.transferRegistMystar(isChangeMyStar, myStar)
            )
            // Rebuilt field by field from selectStar and stored as the local my star.
            val vo = LikeStarInfoVO(
                selectStar.grpCd, selectStar.grpNm,
                selectStar.starCd, selectStar.starNm,
                selectStar.comCd, selectStar.comNm,
                selectStar.starFullPath, selectStar.starThumFullPath,
                selectStar.genre, selectStar.fanCt
            )
            UserInfoLoader.setMyStar(vo)
            /** >>>>>>>>> GA <<<<<<<<< */
            EventBus.getDefault().post(AppConstants.BusEvent2(MyStarEventType.MYSTAR_REFRESH))
            // The checkbox is set only after a successful response, so it shows the
            // server-confirmed state.
            binding.checkboxMystar.isChecked = true
        }
    }

    private fun removeMyStar(selectStar: LikeStarInfoVO) {
        if (checkAndShowNetworkStatus()) {
            return
        }
        showProgress()

        val data = RfRequestManager.getInstance().deleteMyStar(
            selectStar.starCd
        )
        data.observe(viewLifecycleOwner) { res: NormalRes ->
            hideProgress()
            if (showResponseDialog(res, null)) return@observe
            // Null marks that no my star is set locally.
            UserInfoLoader.setMyStar(null)
            EventBus.getDefault().post(AppConstants.BusEvent2(MyStarEventType.MYSTAR_REFRESH))
            binding.checkboxMystar.isChecked = false
        }
    }

    private fun reqStarDetailInfo(starCd: String) {
        if (checkAndShowNetworkStatus()) {
            return
        }
        showProgress()

        val data = RfRequestManager.getInstance().selectPersonalDetail(
            starCd
        )
        data.observe(viewLifecycleOwner) { res: Res<ResStarDetailInfo> ->
            hideProgress()
            if (showResponseDialog(res, null)) return@observe
            val starInfo = res.result.starInfo
            // Assigns the field, shadowed by the local above, so later clicks and refreshes use
            // the server copy.
            this.starInfo = starInfo
            setStarInfoView(starInfo)
        }
    }

    private fun setStarInfoView(starInfoVo: StarInfoVo) {

        glide.load(starInfoVo.userFilePathCdn)
            .circleCrop()
            .placeholder(R.drawable.mystar_bg_img)
            .into(binding.starImg)

        binding.starGroup.setText(starInfoVo.grpNm)

        // A null rank or one below 1 hides the ranking with INVISIBLE, keeping its space; a rank
        // of 3 shows the formatted string with "3".
        if (starInfoVo.rank != null) {
            if (starInfoVo.rank < 1) {
                binding.starRanking.setVisibility(View.INVISIBLE)
            } else {
                binding.starRanking.setVisibility(View.VISIBLE)
                binding.starRanking.setText(
                    getString(R.string.star_profile_ranking, starInfo.rank.toString())
                )
            }
        } else {
            binding.starRanking.setVisibility(View.INVISIBLE)
        }


        // Only the exact value "Y" checks the box; null, "N" or "y" leave it unchecked.
        binding.checkboxMystar.isChecked = starInfoVo.myStarYn == "Y";

    }

    /**
     * Maps the change type to a request; register and change both call insertMyStar and differ
     * only in the "n" or "y" flag.
     */
    fun updateMystar(selectStar: LikeStarInfoVO, changeType: MystarChangeType) {
        when (changeType) {
            MystarChangeType.MYSTAR_REGISTER -> insertMyStar(
                selectStar,
                "n"
            )

            MystarChangeType.MYSTAR_CHANGE -> insertMyStar(
                selectStar,
                "y"
            )

            MystarChangeType.MYSTAR_REMOVE -> removeMyStar(selectStar)
        }
    }

    fun initView() {
        binding.checkboxLayout.setOnClickListener {
            UserInfoLoader.loadUserInfo(object : UserInfoCallback {
                override fun onResult(userInfoRes: UserInfoRes?) {
                    // Stops once isUnavailable is true, since the code below reads resources and
                    // the activity.
                    if (isUnavailable) return
                    val content: String
                    val changeType: MystarChangeType
                    // Without user info the mode cannot be chosen, so an error dialog is shown
                    // when an activity is still attached and nothing is sent.
                    if (userInfoRes == null) {
                        val act = activity
                        act?.also {
                            Utils.showLoadUserInfoErrorDialog(it, null)
                        }
                        return
                    }
                    val likeStarInfo = userInfoRes.likeStarInfo
                    // Built from the current starInfo; "" + genre turns the genre into a string,
                    // e.g. 3 becomes "3".
                    val vo = LikeStarInfoVO(
                        starInfo.grpCd, starInfo.grpNm,
                        starInfo.starCd, starInfo.starNm,
                        starInfo.comCd, starInfo.comNm,
                        starInfo.userFilePathCdn, starInfo.userFileThumPathCdn,
                        "" + starInfo.genre, starInfo.fanCnt
                    )
                    // No current star or an empty code means register; the same code means remove;
                    // any other code means change, e.g. current "A" and this star "B" sends
                    // insertMyStar with "y".
                    if (likeStarInfo == null || TextUtils.isEmpty(likeStarInfo.starCd)) {
                        // 등록
                        content = resources.getString(R.string.mystar_register)
                        changeType = MystarChangeType.MYSTAR_REGISTER
                    } else if (likeStarInfo.starCd == starInfo.starCd) {
                        // 삭제
                        content = resources.getString(R.string.mystar_remove)
                        changeType = MystarChangeType.MYSTAR_REMOVE
                    } else {
                        // 변경
                        content = resources.getString(R.string.mystar_change)
                        changeType = MystarChangeType.MYSTAR_CHANGE
                    }
                    Utils.showDialog(
                        requireActivity(),
                        content,
                        getString(R.string.btn_ok),
                        getString(R.string.btn_cancel)
                    ) { di: DialogInterface?, i: Int ->
                        if (DialogInterface.BUTTON_POSITIVE == i) {
                            updateMystar(vo, changeType)
                        }
                    }
                }
            })
        }

        binding.srRefresh.setOnRefreshListener {
            refresh()
            // The spinner stops right after the request starts; showProgress covers the wait
            // instead.
            binding.srRefresh.setRefreshing(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument the screen backs out and starInfo stays unset; glide is still
        // assigned below.
        arguments?.getParcelable<StarInfoVo>(ARG_STAR_INFO)?.also {
            starInfo = it
        } ?: run {
            onBackPressed()
        }
        glide = GlideApp.with(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStarDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached first, then the argument copy is drawn without a network call.
        initView()
        setStarInfoView(starInfo)
    }

    companion object {

        private const val ARG_STAR_INFO = "star_info"

        /**
         * Stores the star under ARG_STAR_INFO, the key onCreate reads back.
         */
        fun newInstance(starInfo: StarInfoVo): StarDetailFragment {
            val fragment = StarDetailFragment()
            val args = Bundle()
            args.putParcelable(ARG_STAR_INFO, starInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reloads by the code of the star currently held, which may already be a server copy.
     */
    override fun refresh() {
        // 스타 상세 정보 refresh
        val starCd = starInfo.starCd;
        reqStarDetailInfo(starCd);
    }
}

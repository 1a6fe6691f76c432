package inc.selsaren.passicon.ui.navigation

import android.os.Bundle
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.ui.navigation.fragment.BlockUserManagementFragment
import unnamed.LayoutResources2
import unnamed.ResourceIds
import unnamed.StringResources

/**
 * 차단 회원 목록을 보여주는 화면입니다.
 *
 * @constructor Create empty Block user management activity
 */
class BlockUserManagementActivity : CoreActivity() {

    /**
     * On create
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reuses the activity_phone_auth layout, which must contain the view with id
        // container used below.
        setContentView(LayoutResources2.activity_phone_auth)

        // 제목 설정
        setTitle(StringResources.block_user_manage)

        // 이전 버튼 클릭 리스너 설정
        setLeftButtonListener()

        // 컨테이너
        val container = ResourceIds.container

        // 이동할 화면 생성
        val fragment = BlockUserManagementFragment.newInstance()

        // A new fragment replaces whatever is in the container on every onCreate, including
        // recreation. commitAllowingStateLoss lets the commit go through even after state has been
        // saved.
        val fm = supportFragmentManager

        // clear fragment manager
        fm.fragments.clear()

        // replace fragment
        fm.beginTransaction().replace(container, fragment).commitAllowingStateLoss()
    }
}

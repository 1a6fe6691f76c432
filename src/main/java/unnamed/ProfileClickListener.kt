/*
 * Routes a click by action: 0 launches the activity's image picker for any image type. Any other
 * value hides the keyboard and shows progress. It then uploads the image directly when the
 * nickname is unchanged, or sends a nickname edit whose result NickEditObserver handles.
 */
package unnamed

import android.view.View
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity

class ProfileClickListener(private val activity: BasicProfileActivity, private val action: Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when(action){
            0-> { // pick a profile image
                activity.takePictureLauncher.launch("image/*")
            }
            else->{
                CommonUtils.hideSoftInputMethod(activity)
                activity.showProgress()

                // 변경할 nickname
                val nick = activity.binding.etNick.text.toString()

                // 기존 닉네임과 비교하여 동일하면 이미지 처리로 넘어간다.
                if (activity.nick == nick) {
                    activity.uploadProfileImage()
                } else {
                    ApiClient.getInstance().reqNickNameEdit(nick).observe(activity, NickEditObserver(activity, nick))
                }
            }
        }
    }
}

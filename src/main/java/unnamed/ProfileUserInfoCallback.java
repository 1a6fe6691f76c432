/*
 * Receives loaded user info for the profile screen and writes it into the activity's views. It
 * also acts as the result handler for a screen launched from the profile. With mode 0 it fills in
 * the whole profile; any other mode only refreshes the picture and nickname and confirms with a
 * toast. A successful activity result starts UserInfoLoader.refresh with a new instance in mode 2,
 * whose onResult then takes the refresh branch. All view access goes through the activity's
 * binding and its Glide request manager.
 */
package unnamed;

import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.navigation.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUserInfoCallback implements UserInfoCallback, ActivityResultCallback {
    // 0 = initial profile load, any other value = refresh after the profile was edited
    public final int mode;
    /**
     * Activity whose views, fields and strings both callbacks read and write.
     */
    public final ProfileActivity activity;

    public ProfileUserInfoCallback(ProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onResult(UserInfoRes user) {
        ProfileActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.hideProgress();
                // When showResponseDialog returns true, nothing else is shown; only the progress
                // indicator has been hidden above.
                if (!activity.showResponseDialog(user, null)) {
                    // Stored before the rest runs because the member-status check below reads it
                    // back from the activity.
                    activity.userInfo = user;
                    RequestManager glide = activity.glide;
                    String profilePicPath = user.getProfilePicPath();
                    Uri uri;
                    // A null path loads a null Uri instead of being parsed; the placeholder
                    // drawable is set on the request either way.
                    if (profilePicPath != null) {
                        uri = Uri.parse(profilePicPath);
                    } else {
                        uri = null;
                    }
                    RequestBuilder request = (RequestBuilder) ((RequestBuilder) glide.load(uri).placeholder(DrawableIds.ic_user)).circleCrop();
                    request.into(activity.binding.ivProfile);
                    activity.binding.tvNick.setText(user.getNickName());

                    // Each known sign-in type sets its own icon and label. Google shows the stored
                    // sign-in email rather than a fixed label, and any unmatched value falls back
                    // to the Google icon with the UNKNOWN label.
                    int signInType = AppPreferences.getInstance().getSignInType();
                    if (signInType == AppConstants.LoginType.GOOGLE.getValue()) {
                        activity.binding.ivAccount.setImageResource(DrawableIds.profile_google);
                        activity.binding.tvAccount.setText(AppPreferences.getInstance().getSignInEmail());
                    } else {
                        AppConstants.LoginType kakao = AppConstants.LoginType.KAKAO;
                        if (signInType == kakao.getValue()) {
                            activity.binding.ivAccount.setImageResource(DrawableIds.profile_kakao);
                            activity.binding.tvAccount.setText(kakao.getString());
                        } else {
                            AppConstants.LoginType wx = AppConstants.LoginType.WX;
                            if (signInType == wx.getValue()) {
                                activity.binding.ivAccount.setImageResource(DrawableIds.profile_wechat);
                                activity.binding.tvAccount.setText(wx.getString());
                            } else {
                                AppConstants.LoginType passikey = AppConstants.LoginType.PASSIKEY;
                                if (signInType == passikey.getValue()) {
                                    activity.binding.ivAccount.setImageResource(DrawableIds.profile_ifree);
                                    activity.binding.tvAccount.setText(passikey.getString());
                                } else {
                                    activity.binding.ivAccount.setImageResource(DrawableIds.profile_google);
                                    activity.binding.tvAccount.setText(AppConstants.LoginType.UNKNOWN.getString());
                                }
                            }
                        }
                    }
                    activity.binding.tvCode.setText(user.getUserId());

                    String phoneE164 = user.getPhoneE164();
                    // Null and empty numbers both take the register branch, so the button reads
                    // register rather than change.
                    if (phoneE164 != null && phoneE164.length() != 0) {
                        activity.binding.tvPhone.setText(user.getPhoneE164());
                        activity.binding.btnPhone.setText(activity.getString(StringIds.profile_setting_change_phone));
                    } else {
                        activity.binding.tvPhone.setText(activity.getString(StringIds.please_register_phone));
                        activity.binding.btnPhone.setText(activity.getString(StringIds.profile_setting_register_phone));
                    }

                    UserInfoRes userInfo2 = activity.userInfo;
                    String memberStat = userInfo2 != null ? userInfo2.getMemberStat() : null;
                    // Only member status "5" shows the email, birth and gender rows (0 is
                    // View.VISIBLE). Any other value, or no stored info, hides them with View.GONE
                    // (8).
                    if (Intrinsics.areEqual(memberStat, "5")) {
                        activity.binding.layerEmail.setVisibility(0);
                        activity.binding.layerBirth.setVisibility(0);
                        activity.binding.layerGender.setVisibility(0);
                        activity.binding.tvEmail.setText(user.getEmail());
                        TextView tvBirth = activity.binding.tvBirth;
                        String birth = DialogUtils.toBirth(user.getBirthDt());
                        // When toBirth returns null, the gender_not_open string is shown in place
                        // of a date.
                        if (birth == null) {
                            birth = activity.getString(StringIds.gender_not_open);
                        }
                        tvBirth.setText(birth);
                        activity.binding.tvGender.setText(DialogUtils.toGenderStr(activity, user.getGender()));
                    } else {
                        activity.binding.layerEmail.setVisibility(8);
                        activity.binding.layerBirth.setVisibility(8);
                        activity.binding.layerGender.setVisibility(8);
                    }
                }
                return;
            default:
                // Skipped once the activity is finishing or destroyed, so a late result leaves its
                // views alone.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (user == null) {
                        // A null user shows the load-error dialog instead of updating any views.
                        DialogUtils.showLoadUserInfoErrorDialog(activity, new ProfileDialogAction(activity, 0));
                    } else {
                        RequestManager glide = activity.glide;
                        String profilePicPath = user.getProfilePicPath();
                        Uri uri;
                        if (profilePicPath != null) {
                            uri = Uri.parse(profilePicPath);
                        } else {
                            uri = null;
                        }
                        RequestBuilder request = (RequestBuilder) ((RequestBuilder) glide.load(uri).placeholder(DrawableIds.ic_user)).circleCrop();
                        request.into(activity.binding.ivProfile);
                        activity.binding.tvNick.setText(user.getNickName());
                        // Only the picture and nickname are refreshed in this branch; 0 is
                        // Toast.LENGTH_SHORT.
                        Toast.makeText(activity, StringIds.toast_change_profile_complete, 0).show();
                    }
                }
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, leaves the profile as it is.
        if (activityResult.getResultCode() == -1) {
            ProfileActivity activity = this.activity;
            // Mode 2 routes the reloaded user into the default branch of onResult, for example
            // after an edit returns RESULT_OK.
            UserInfoLoader.refresh(new ProfileUserInfoCallback(activity, 2));
        }
    }
}

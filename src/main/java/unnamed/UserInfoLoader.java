package unnamed;

import android.text.TextUtils;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the signed-in user's info for the screens. loadUserInfo answers from the cache when it has a
 * nickname, else asks the server (only while signed in); refresh always asks the server.
 */
public final class UserInfoLoader {

    public static UserInfoRes userInfo;

    /** The server's user type code ("0" for a plain user). */
    public static String userTypeCode = "0";

    public static boolean isUsedSimpleUi = false;

    private UserInfoLoader() {
    }

    public static UserInfoRes getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfoRes info) {
        userInfo = info;
    }

    /** Never null: creates an empty info to write into when none is held. */
    public static synchronized UserInfoRes getUserInfoOrDefault() {
        if (userInfo == null) {
            userInfo = new UserInfoRes();
        }
        return userInfo;
    }

    public static synchronized void loadUserInfo(UserInfoCallback callback) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
            callback.onResult(userInfo);
        } else {
            refresh(callback);
        }
    }

    /** A failed answer clears the cache, so the next load asks again. */
    public static void refresh(UserInfoCallback callback) {
        if (TextUtils.isEmpty(FlowPreferences.getInstance().getSignInEmail())) {
            callback.onResult(null);
            return;
        }
        ApiClient.getInstance().selectUserInfo(res -> {
            userInfo = res == null ? null : res.result;
            callback.onResult(userInfo);
        });
    }

    /** Sets the user's star and, for a non-null star, the first entry of the star list; null clears both. */
    public static synchronized void setMyStar(LikeStarInfoVO likeStarInfoVO) {
        UserInfoRes info = getUserInfoOrDefault();
        info.setLikeStarInfo(likeStarInfoVO);
        if (likeStarInfoVO == null) {
            info.setLikeStarList(null);
        } else {
            List<LikeStarInfoVO> list = info.getLikeStarList() == null ? new ArrayList<>() : new ArrayList<>(info.getLikeStarList());
            if (list.isEmpty()) {
                list.add(likeStarInfoVO);
            } else {
                list.set(0, likeStarInfoVO);
            }
            info.setLikeStarList(list);
        }
    }
}

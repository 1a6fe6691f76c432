package unnamed;

import inc.selsaren.passicon.models.api.UserInfoRes;

/**
 * Receives the signed-in user's info from UserInfoLoader.loadUserInfo / refresh; null when there is none.
 */
public interface UserInfoCallback {
    void onResult(UserInfoRes userInfo);
}

package unnamed;

import android.view.View;

import com.velnelin.core.RewardHub;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

import java.util.Collections;

/** StoreFreeFragment's twol tile: opens the reward hub for the signed-in member. */
public final class TwolClickListener extends ClickListener {
    public final StoreFreeFragment fragment;

    public TwolClickListener(StoreFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        if (this.fragment.isUnavailable()) {
            return;
        }
        this.fragment.logMenuClickEvent("twol");
        UserInfoRes userInfo = UserInfoLoader.getUserInfo();
        if (userInfo == null) {
            return;   // the page's user info has not come yet
        }
        RewardHub.INSTANCE.open(this.fragment.requireActivity(), userInfo.getUserId(), null, Collections.emptyMap());
    }
}

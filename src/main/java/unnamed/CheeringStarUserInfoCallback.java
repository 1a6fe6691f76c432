package unnamed;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import inc.selsaren.passicon.ui.navigation.fragment.SetCheeringStarFragment;

/**
 * SetCheeringStarFragment's user-info callback (no body of it was in the tree; written from its callers and the
 * fragment's binding): mode 0 shows the user's cheering star in the my-star row (hidden when there is none), mode 1
 * (OK on the remove dialog) deletes that star; the delete response is handled as ResponseObserver case 13.
 */
public final class CheeringStarUserInfoCallback implements UserInfoCallback {
    public final SetCheeringStarFragment fragment;
    public final int mode;

    public CheeringStarUserInfoCallback(SetCheeringStarFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onResult(UserInfoRes userInfo) {
        SetCheeringStarFragment fragment = this.fragment;
        if (fragment.isUnavailable() || fragment.binding == null) {
            return;
        }
        LikeStarInfoVO star = userInfo == null ? null : userInfo.getLikeStarInfo();
        String starCode = userInfo == null ? null : userInfo.getMyStarCode();
        if (mode == 0) {
            if (starCode == null) {
                fragment.binding.myStarLayout.setVisibility(View.GONE);
            } else {
                fragment.binding.myStarLayout.setVisibility(View.VISIBLE);
                fragment.binding.name.setText(star != null && star.getStarNm() != null ? star.getStarNm() : star != null ? star.getGrpNm() : null);
            }
            return;
        }
        if (starCode == null) {
            return;
        }
        fragment.showProgress();
        ApiClient.getInstance().deleteMyStar(starCode).observe(fragment.getViewLifecycleOwner(), res -> {
            fragment.hideProgress();
            if (!fragment.showResponseDialog(res, null)) {
                // The cached star is cleared before the refresh event is posted, so
                // subscribers reading it see it reset.
                UserInfoLoader.setMyStar(null);
                EventBus.getDefault().post(new AppConstants.BusEvent2(MyStarEventType.MYSTAR_REFRESH));
            }
        });
    }
}

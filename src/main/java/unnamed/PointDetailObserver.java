/*
 * Handles a point-info response for PointDetailFragment. It hides the progress indicator and lets
 * the fragment show a dialog for the response. Only when no dialog was shown does it update the
 * point text and refresh both history tabs.
 */
package unnamed;

import android.app.Activity;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserPointInfoRes;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailHistoryFragment;

// 결과 값 처리
public final class PointDetailObserver implements Observer<Res<UserPointInfoRes>> {
    public final PointDetailFragment fragment;

    public PointDetailObserver(PointDetailFragment pointDetailFragment) {
        this.fragment = pointDetailFragment;
    }

    @Override
    public void onChanged(@Nullable Res<UserPointInfoRes> res) {
        PointDetailFragment pointDetailFragment = this.fragment;
        // Progress is hidden first, whatever the response.
        pointDetailFragment.hideProgress();
        // A true return from showResponseDialog ends handling here, and nothing else is updated.
        if (!pointDetailFragment.showResponseDialog(res, null)) {
            AppLog.debug("result : " + res.result);
            // RESULT_OK is set on every response handled here.
            pointDetailFragment.getActivity().setResult(Activity.RESULT_OK);
            // Type 30 shows cashNowPoint and type 31 shows nowPoint, while any other type leaves
            // the text unchanged. Both values go through Long.parseLong, which throws
            // NumberFormatException on non-numeric text.
            int type = pointDetailFragment.type;
            if (type != 30) {
                if (type == 31) {
                    // The formatted string is parsed by Html.fromHtml, so markup in the resource
                    // text is rendered.
                    pointDetailFragment.binding.tvPointInfo.setText(Html.fromHtml(pointDetailFragment.getString(StringResources.side_menu_jelly_count, StringUtils2.commaFormatString(Long.parseLong(res.result.nowPoint)))));
                }
            } else {
                pointDetailFragment.binding.tvPointInfo.setText(Html.fromHtml(pointDetailFragment.getString(StringResources.side_menu_jelly_count, StringUtils2.commaFormatString(Long.parseLong(res.result.cashNowPoint)))));
            }
            AppLog.debug("binding.tabLayout.getSelectedTabPosition() " + pointDetailFragment.binding.tabLayout.getSelectedTabPosition());
            // Each history fragment is refreshed only when its reference is non-null.
            PointDetailHistoryFragment pointDetailHistoryFragment = pointDetailFragment.savingFragment;
            if (pointDetailHistoryFragment != null) {
                pointDetailHistoryFragment.refreshData();
            }
            PointDetailHistoryFragment pointDetailHistoryFragment2 = pointDetailFragment.usageFragment;
            if (pointDetailHistoryFragment2 != null) {
                pointDetailHistoryFragment2.refreshData();
            }
        }
    }
}

/*
 * Shows the user's two point balances on PointFragment when the point info request answers. The
 * progress is hidden first. Unless the response was shown as a dialog, each balance string is
 * parsed as a long, comma-formatted and set into its jelly count text.
 */
package unnamed;

import android.text.Html;
import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserPointInfoRes;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;

/**
 * Case 11 of the merged ResponseObserver: the user's point counts, shown by PointFragment.
 */
public final class PointInfoObserver implements Observer<Object> {
    public final PointFragment target;

    public PointInfoObserver(PointFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object res) {
        PointFragment pointFragment = target;
        Res response = (Res) res;
        pointFragment.hideProgress();
        // A true result from showResponseDialog means the response was already shown as a dialog,
        // so the counts stay as they were.
        if (!pointFragment.showResponseDialog(response, null)) {
            AppLog.debug("result : " + response.result);
            pointFragment.binding.tvStarJellyCount.setText(Html.fromHtml(pointFragment.getString(StringResources.side_menu_jelly_count, new Object[]{StringUtils2.commaFormatString(Long.parseLong(((UserPointInfoRes) response.result).cashNowPoint))})));
            pointFragment.binding.tvHeartJellyCount.setText(Html.fromHtml(pointFragment.getString(StringResources.side_menu_jelly_count, new Object[]{StringUtils2.commaFormatString(Long.parseLong(((UserPointInfoRes) response.result).nowPoint))})));
            return;
        }
        return;
    }
}

/*
 * Shows the newest app version in VersionFragment once the update check answers. The progress is
 * hidden first. The text then shows either the built-in "3.8.3" or the server's appVer, formatted
 * through settings_newversion_format.
 */
package unnamed;

import android.text.TextUtils;
import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.AppUpdateRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.ui.navigation.fragment.VersionFragment;

/**
 * Case 19 of the merged ResponseObserver: the app update info, shown as the newest version by VersionFragment.
 */
public final class AppVersionObserver implements Observer<Object> {
    public final VersionFragment target;

    public AppVersionObserver(VersionFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object res) {
        VersionFragment fragment = target;
        Res response = (Res) res;
        fragment.hideProgress();
        NormalRes.NResult nResult = response != null ? response.result : null;
        String versionPolicy = "3.8.3";
        // A null response also lands here, since nResult is then null. So does a result code other
        // than "0000" or an empty appVer, and each of these shows "3.8.3".
        if (nResult == null || !"0000".equals(((AppUpdateRes) response.result).code) || TextUtils.isEmpty(((AppUpdateRes) response.result).appVer)) {
            fragment.binding.tvNewVersion.setText(String.format(fragment.getString(StringResources.settings_newversion_format), new Object[]{versionPolicy}));
            return;
        }
        // appVer replaces "3.8.3" only when compareVersions("3.8.3", appVer) returns 0 or less.
        // Any positive return keeps "3.8.3".
        if (fragment.compareVersions("3.8.3", ((AppUpdateRes) response.result).appVer) <= 0) {
            versionPolicy = ((AppUpdateRes) response.result).appVer;
        }
        fragment.binding.tvNewVersion.setText(String.format(fragment.getString(StringResources.settings_newversion_format), new Object[]{versionPolicy}));
        return;
    }
}

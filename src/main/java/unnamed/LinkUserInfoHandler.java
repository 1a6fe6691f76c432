/*
 * Acts on a loaded user's info for a link, by kind. Kind 0 sends members whose status is "5" to
 * the shop link for value, and all others to the integration member change prompt. Any other kind
 * opens the ticket web view for value. Both paths do nothing once the activity is finishing, and
 * show the load-error dialog when the info is null.
 */
package unnamed;

import android.content.Intent;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;
import inc.selsaren.passicon.ui.navigation.SideMenu;
import inc.selsaren.passicon.util.helper.ShopLinkHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LinkUserInfoHandler implements UserInfoCallback {
	public final int kind;
	public final CoreActivity activity;
	public final String value;

	public LinkUserInfoHandler(CoreActivity activity, String value, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.value = value;
	}

	@Override
	public final void onResult(UserInfoRes res) {
		int kind = this.kind;
		String value = this.value;
		CoreActivity activity = this.activity;
		switch (kind) {
			case 0:
				if (!activity.isFinishing()) {
					if (res == null) {
						CommonUtils.showLoadUserInfoErrorDialog(activity, null);
					} else if (Intrinsics.areEqual(res.getMemberStat(), "5")) {
						ShopLinkHelper.INSTANCE.link(activity, value, null);
					} else {
						SideMenu.showIntegrationMemberChange(activity);
					}
				}
				break;
			default:
				if (!activity.isFinishing()) {
					if (res == null) {
						CommonUtils.showLoadUserInfoErrorDialog(activity, null);
					} else {
						// Any kind other than 0 opens the ticket web view with value.
						Intent intent = TicketWebViewActivity.Companion.getIntent(activity, value);
						activity.startActivity(intent);
					}
				}
				break;
		}
	}
}

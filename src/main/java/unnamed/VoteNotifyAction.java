/*
 * A single function class serving two call sites, selected by type. Type 0 handles the reply to a
 * vote-notification update on the home vote fragment: it saves the setting, updates the button and
 * shows a message. Type 1 forwards a status value, with the stored function, flag and extra, to
 * w$f$a.a.
 */
package unnamed;

import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w$f$a;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UpdateUserNotiInfoRes;
import inc.selsaren.passicon.ui.main.fragment.home.HomeVoteFragment;
import inc.selsaren.passicon.ui.main.view.HomeVoteNotifyButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VoteNotifyAction implements Function1 {

    /**
     * Set only by the constructors: 0 for the fragment form, 1 for the function form. Any other
     * value would also take the default branch.
     */
    public final int type;
    /**
     * Holds a HomeVoteFragment when type is 0, or a Function2 when type is 1.
     */
    public final Object target;
    public final boolean enabled;
    /**
     * Holds the root View for type 0, or a VoteExtra for type 1.
     */
    public final Object extra;

    public VoteNotifyAction(boolean bool, HomeVoteFragment fragment, View root) {
        type = 0;
        enabled = bool;
        target = fragment;
        extra = root;
    }

    public VoteNotifyAction(Function2 function, boolean bool, VoteExtra extra) {
        type = 1;
        target = function;
        enabled = bool;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        switch(type){
            case 0:{
                HomeVoteFragment fragment = (HomeVoteFragment) target;
                View root = (View) extra;
                Res result = (Res) value;

                HomeVoteFragment.Companion factory = HomeVoteFragment.Companion;
                NormalRes.NResult body = null;

                if(result != null)
                    body = (UpdateUserNotiInfoRes) result.result;

                // Only a non-null body with code "0000" counts as success. A null response, a null
                // result or any other code shows the retry message.
                if(body != null && Intrinsics.areEqual(body.code, "0000")) {
                    // The saved preference changes only on success, so it matches the server-side
                    // state.
                    AppPreferences.getInstance().setMyStarVoteNotificationAllowed(enabled);

                    // Enabling shows ENABLED and disabling shows DISABLED_EXPANDED. The false is
                    // passed on to setNotificationState unchanged.
                    fragment.getBinding25().btnVoteNotify.setNotificationState(enabled ?
                                HomeVoteNotifyButton.NotificationState.ENABLED :
                                HomeVoteNotifyButton.NotificationState.DISABLED_EXPANDED, false);

                    // The allow and deny message resources are chosen by the same flag as the
                    // button state.
                    DismissibleItem message = DismissibleItem.make(root,
                            enabled ? StringResources.vote_noti_allow_message : StringResources.vote_noti_deny_message,
                            -1
                    );
                    DismissibleItemExtensions.showFullMessage(message);
                } else {
                    DismissibleItem.make(root,
                            fragment.getString(StringResources.network_error_retry),
                            -1
                    ).show();
                }

                return Unit.INSTANCE;
            }
            default:{
                Function2 function = (Function2)target;
                boolean bool = enabled;
                VoteExtra extra = (VoteExtra)this.extra;
                // The argument must be of this status type, or the cast throws.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.c status = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.c)value;

                return w$f$a.a(function, bool, extra, status);
            }
        }
    }
}

/*
 * Opens MainActivity for an app link once user info has arrived. The link goes along as a HOST
 * extra, with a SEQ extra when it carries a parameter, and the source goes along as "from". The
 * three fields are stored as Object and cast back to Context, String and String in onResult, so
 * the constructor's types are what those casts rely on.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import inc.selsaren.passicon.models.LinkHost;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.MainActivity;

/**
 * The onResult case (17) of the merged CallbackDispatcher: once user info has loaded,
 * CommonUtils.moveAppLink opens MainActivity on the app link.
 */
public final class AppLinkUserInfoCallback implements UserInfoCallback {
    public final Object owner;
    public final Object first;
    public final Object second;

    public AppLinkUserInfoCallback(Context owner, String first, String second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onResult(UserInfoRes userInfoRes) {
        Context context = (Context)this.owner;
        String from = (String)this.first;
        String link = (String)this.second;

        String hosturl;
        String seq;

        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which gets the intent through
        // onNewIntent, instead of stacking a new one over it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("from",from);

        if(!LinkHost.isNoParamLink(link))
        {
            // A parameter link is split at its first "=": "host=42" gives HOST "host" and SEQ
            // "42". A link with no "=" starts nothing.
            int index = link.indexOf("=");
            if(index == -1) {
                return;
            }
            else if( (index+1) > link.length()){
                return;
            }
            else {
                hosturl = link.substring(0,index);
                seq = link.substring(index + 1);
                intent.putExtra("HOST", hosturl);
                intent.putExtra("SEQ", seq);
            }
        }
        else{
            // A link without a parameter passes whole as HOST, with no SEQ extra.
            intent.putExtra("HOST", link);
        }

        context.startActivity(intent);
    }
}

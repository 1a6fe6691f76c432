/*
 * Clickable text span that opens a fixed support page in a browser through
 * CommonUtils.moveBrowserUrl, using the activity held by its callback.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class SupportLinkSpan extends ClickableSpan {
    public final SignInCallback config;

    public SupportLinkSpan(SignInCallback signInCallback) {
        this.config = signInCallback;
    }

    public void onClick(@NonNull View widget) {
        CommonUtils.moveBrowserUrl(this.config.activity, "https://www.fanservice.example/service/cs");
    }
}

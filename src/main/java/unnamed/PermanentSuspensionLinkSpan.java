package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/** The link in the permanent-suspension notice: opens the customer service page, as SupportLinkSpan does. */
public final class PermanentSuspensionLinkSpan extends ClickableSpan {
    public final SignInCallback config;

    public PermanentSuspensionLinkSpan(SignInCallback signInCallback) {
        this.config = signInCallback;
    }

    public void onClick(@NonNull View widget) {
        CommonUtils.moveBrowserUrl(this.config.activity, "https://www.fanservice.example/service/cs");
    }
}

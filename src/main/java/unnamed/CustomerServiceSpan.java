/*
 * A clickable text span that opens a fixed customer-service web page in a browser, using the
 * owning host's context.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class CustomerServiceSpan extends ClickableSpan {

    public final CustomerServiceLinkHost owner;

    public CustomerServiceSpan(CustomerServiceLinkHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull View widget) {
        CommonUtils.moveBrowserUrl(this.owner.context, "https://www.service-portal.example/service/cs");
    }
}

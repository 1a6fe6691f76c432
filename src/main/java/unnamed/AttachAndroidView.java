/*
 * A one-argument Kotlin function that attaches an Android view holder when it is given a compose
 * owner. If the owner is an AndroidComposeView, it registers the holder and its layout node with
 * that owner. For any owner, it then adds the holder's hosted view as a child of the holder unless
 * it is already there.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttachAndroidView extends Lambda implements Function1 {
    public final AndroidViewHost holder;
    public final LayoutNode layoutNode;

    public AttachAndroidView(AndroidViewHost holder, LayoutNode layoutNode) {
        super(1);
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    public final void invoke(ComposeOwner it) {
        // Only an AndroidComposeView owner gets the registration; any other owner, or null, skips
        // it, but the view is still added to the holder below.
        AndroidComposeView androidComposeView = it instanceof AndroidComposeView ? ((AndroidComposeView)it) : null;
        AndroidViewHost host = this.holder;
        if(androidComposeView != null) {
            androidComposeView.addAndroidView(host, this.layoutNode);
        }
        // put the hosted view inside the holder if it is not there yet
        if(host.getView().getParent() != host) {
            host.addView(host.getView());
        }
    }

    @Override
    public Object invoke(Object owner) {
        // Entry point for callers that use the erased Function1 signature: a non-ComposeOwner
        // argument throws ClassCastException, and the call always returns Unit.
        this.invoke(((ComposeOwner)owner));
        return Unit.INSTANCE;
    }
}

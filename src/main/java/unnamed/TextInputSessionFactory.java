/*
 * One-argument function bound to an AndroidComposeView. Given a coroutine scope, it creates a new
 * ComposeTextInputSession from that view, the view's text input service and the scope on every
 * call.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class TextInputSessionFactory extends Lambda implements Function1 {

    public final AndroidComposeView $view;

    public TextInputSessionFactory(AndroidComposeView androidComposeView) {
        super(1);
        this.$view = androidComposeView;
    }

    public final ComposeTextInputSession invoke(CoroutineScope coroutineScope) {
        final AndroidComposeView view = this.$view;
        return new ComposeTextInputSession(view, view.getTextInputService(), coroutineScope);
    }

    @Override
    public Object invoke(Object object) {
        return invoke((CoroutineScope) object);
    }
}

/*
 * Back-press callback that hands handling to a Kotlin function, passing itself so the function
 * can, for example, disable or remove the callback.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaBackCallback extends OnBackPressedCallback {

    public final Function1<? super OnBackPressedCallback, Unit> onBackPressed;

    public LambdaBackCallback(boolean enabled, Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        // enabled is the initial state; the dispatcher calls handleOnBackPressed only while the
        // callback is enabled.
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackPressed.invoke(this);
    }
}

/*
 * A lifecycle owner that also supplies an OnBackPressedDispatcher, so one object gives callers
 * both its Lifecycle and back-press dispatching.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface BackPressLifecycleOwner extends LifecycleOwner {
    @Override // androidx.lifecycle.LifecycleOwner
    @NotNull
    Lifecycle getLifecycle();

    @NotNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}

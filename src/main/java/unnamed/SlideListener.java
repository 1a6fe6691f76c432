/*
 * Callback pair reporting a view's slide as a float and its state changes as an int.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface SlideListener {
    void onSlide(@NonNull View view, float f);

    void onStateChanged(@NonNull View view, int i);
}

/*
 * Converts window extension layout information into this code's own LayoutInfo. It keeps only
 * folding features with a known type and posture whose bounds span the full width or full height
 * of the current window, without covering all of it. The list translator passes each folding
 * feature to the single-feature translator and collects the non-null results; other feature kinds
 * are dropped.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WindowLayoutTranslator {

    @NotNull
    public static final WindowLayoutTranslator INSTANCE = new WindowLayoutTranslator();

    @Nullable
    public final LayoutDisplayFeature translate$window_release(@NotNull Activity activity, @NotNull FoldingFeature foldingFeature) {
        activity.getClass();
        foldingFeature.getClass();
        // Type 1 becomes FOLD and 2 becomes HINGE; any other type returns null, so unknown kinds
        // are skipped.
        FoldType fold = foldingFeature.getType() == 1 ? FoldType.Companion.getFOLD() : foldingFeature.getType() == 2 ? FoldType.Companion.getHINGE() : null;
        if (fold == null) {
            return null;
        }
        // State 2 is HALF_OPENED and 1 is FLAT; any other state also drops the feature.
        FoldPosture foldPosture = foldingFeature.getState() == 2 ? FoldPosture.HALF_OPENED : foldingFeature.getState() == 1 ? FoldPosture.FLAT : null;
        if (foldPosture == null) {
            return null;
        }
        Bounds featureBounds = new Bounds(foldingFeature.getBounds());
        // Window bounds come from the activity's current window metrics, so whether a feature
        // passes depends on the current window size.
        Rect bounds = WindowMetricsCalculatorCompat.INSTANCE.computeCurrentWindowMetrics(activity).getBounds();
        // Features that are empty, span neither full width nor full height, sit inside the window or cover all of it are dropped
        if (featureBounds.isZero() || featureBounds.getWidth() != bounds.width() && featureBounds.getHeight() != bounds.height()) {
            return null;
        }
        if (featureBounds.getWidth() < bounds.width() && featureBounds.getHeight() < bounds.height()) {
            return null;
        }
        // Example with a 1000x2000 window: a 1000x20 band matches only the width and is kept,
        // while a 1000x2000 feature matches both sides and is dropped here.
        if (featureBounds.getWidth() == bounds.width() && featureBounds.getHeight() == bounds.height()) {
            return null;
        }
        return new HardwareFoldingFeature(new Bounds(foldingFeature.getBounds()), fold, foldPosture);
    }

    @NotNull
    public final LayoutInfo translate$window_release(@NotNull Activity activity, @NotNull WindowLayoutInfo windowLayoutInfo) {
        activity.getClass();
        windowLayoutInfo.getClass();
        List displayFeatures = windowLayoutInfo.getDisplayFeatures();
        displayFeatures.getClass();
        Iterable iterable = (Iterable) displayFeatures;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            DisplayFeature displayFeature = (DisplayFeature) it.next();
            LayoutDisplayFeature translated = null;
            if (displayFeature instanceof FoldingFeature) {
                WindowLayoutTranslator windowLayoutTranslator = INSTANCE;
                // getClass serves as a null check before the cast.
                displayFeature.getClass();
                translated = windowLayoutTranslator.translate$window_release(activity, (FoldingFeature) displayFeature);
            }
            if (translated != null) {
                arrayList.add(translated);
            }
        }
        // The list keeps the extension's feature order and may be empty.
        return new LayoutInfo(arrayList);
    }
}

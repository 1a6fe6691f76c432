package unnamed;

import android.graphics.drawable.GradientDrawable;

/** A filled rectangle of one color with rounded corners of the given radius (px): the comment menu's popup background. */
public final class RoundedBackgroundDrawable extends GradientDrawable {
    public RoundedBackgroundDrawable(int color, float radius) {
        setShape(RECTANGLE);
        setColor(color);
        setCornerRadius(radius);
    }
}

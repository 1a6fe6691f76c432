/*
 * Drawable.ConstantState that lets the platform create copies of a drawable: each newDrawable call
 * wraps this state, and the source it holds, in a new s87.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableConstantState
        extends Drawable.ConstantState
{
    public final e97 source;

    public DrawableConstantState(final e97 source)
    {
        this.source = source;
    }

    /**
     * Zero reports no configuration-dependent properties.
     */
    @Override
    public int getChangingConfigurations()
    {
        return 0;
    }

    /**
     * The Resources argument is ignored, so both overloads produce the same result.
     */
    @Override
    @NonNull
    public Drawable newDrawable(final Resources resources)
    {
        return this.newDrawable();
    }

    @Override
    @NonNull
    public Drawable newDrawable()
    {
        return new s87(this);
    }
}

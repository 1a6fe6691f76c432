/*
 * Adapts a string array for a list of TextViews and highlights only the row whose text equals the
 * TextColorConfig's current text. updateColors derives a ripple list and a background tint list
 * from the config's textColors and fillColor. getView reads those cached lists, so updateColors
 * must run again after either config value changes. It already runs once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.google.android.material.color.MaterialColors;

import com.google.android.material.focus.FocusRingDrawable;

public final class TextStateColorArrayAdapter extends ArrayAdapter {
    public ColorStateList rippleColor;
    public ColorStateList textColor;
    public final TextColorConfig owner;

    public TextStateColorArrayAdapter(TextColorConfig textColorConfig, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.owner = textColorConfig;
        updateColors();
    }

    public final void updateColors() {
        ColorStateList rippleColors;
        TextColorConfig textColorConfig = this.owner;
        ColorStateList textColors = textColorConfig.textColors;
        ColorStateList tintColors = null;
        if (textColors != null) {
            // The ripple shows the text color for the pressed state only while pressed. The empty
            // state set maps every other state to 0, which is transparent.
            int[][] states = new int[2][];
            int[] colors = new int[2];
            int[] pressedState = {android.R.attr.state_pressed};
            colors[0] = textColors.getColorForState(pressedState, 0);
            colors[1] = 0;
            states[0] = pressedState;
            states[1] = new int[0];
            rippleColors = new ColorStateList(states, colors);
        } else {
            rippleColors = null;
        }
        this.rippleColor = rippleColors;
        // A tint list is built only when fillColor is non-zero and textColors exists. Otherwise
        // textColor stays null.
        if (!(textColorConfig.fillColor == 0 || textColorConfig.textColors == null)) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int selectedColor = textColorConfig.textColors.getColorForState(selectedState, 0);
            int hoveredColor = textColorConfig.textColors.getColorForState(hoveredState, 0);
            // MaterialColors.layer overlays the selected or hovered text color on fillColor.
            // ColorStateList uses the first matching set, so selected wins over hovered, and the
            // empty set last falls back to plain fillColor.
            colors[0] = MaterialColors.layer(textColorConfig.fillColor, selectedColor);
            colors[1] = MaterialColors.layer(textColorConfig.fillColor, hoveredColor);
            colors[2] = textColorConfig.fillColor;
            states[0] = selectedState;
            states[1] = hoveredState;
            states[2] = new int[0];
            tintColors = new ColorStateList(states, colors);
        }
        this.textColor = tintColors;
    }

    @Override
    public View getView(int i, @Nullable View view, ViewGroup viewGroup) {
        View itemView = super.getView(i, view, viewGroup);
        if (itemView instanceof TextView) {
            TextView textView = (TextView) itemView;
            TextColorConfig textColorConfig = this.owner;
            Drawable drawable = null;
            // Rows that don't match, or any row when fillColor is 0, have their background
            // cleared. This matters because a recycled convertView may still carry the highlight
            // from another row.
            if (!textColorConfig.getText().toString().contentEquals(textView.getText()) || textColorConfig.fillColor == 0) {
                textView.setBackground(null);
            } else {
                ColorDrawable colorDrawable = new ColorDrawable(textColorConfig.fillColor);
                // With no ripple list (textColors was null), the row gets the plain, untinted fill
                // color.
                if (this.rippleColor != null) {
                    colorDrawable.setTintList(this.textColor);
                    drawable = new RippleDrawable(this.rippleColor, colorDrawable, null);
                    // The focus ring state set is applied only when layer returns a
                    // FocusRingDrawable. Views that are not TextViews are returned unchanged.
                    FocusRingDrawable focusRing = FocusRingDrawable.layer(getContext(), drawable);
                    if (focusRing != null) {
                        focusRing.setFocusRingStateSet(textColorConfig.focusStateSet);
                    }
                } else {
                    drawable = colorDrawable;
                }
                textView.setBackground(drawable);
            }
        }
        return itemView;
    }
}

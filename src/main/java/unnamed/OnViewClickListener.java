/*
 * A single-method callback that hands a clicked view to its receiver.
 */
package unnamed;

import android.view.View;

public interface OnViewClickListener {
    void onViewClick(View view);
}

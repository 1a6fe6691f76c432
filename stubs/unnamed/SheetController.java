// Stand-in for an R8-merged library internal (a sheet with a text field and an animating delegate) that the
// decompiled listener classes cast to and that is in no source or library here: only the members
// unnamed/ClickDispatcher, FocusChangeListener and AnimatorStartListener use.
package unnamed;

import android.widget.EditText;

public class SheetController {
    public interface Delegate {
        void setAnimating(boolean animating);
    }

    public EditText editText;
    public Delegate delegate;

    public int currentState() {
        return 0;
    }

    public void applyState(int state) {
    }

    public void dismiss() {
    }
}

/*
 * Static pass-throughs to EditorInfo's stylus-handwriting getter and setter; those EditorInfo
 * methods exist only on recent Android API levels.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class StylusHandwritingUtil {
    public static boolean isStylusHandwritingEnabled(final EditorInfo editorInfo) {
        return editorInfo.isStylusHandwritingEnabled();
    }

    public static void setStylusHandwritingEnabled(final EditorInfo editorInfo, final boolean stylusHandwritingEnabled) {
        editorInfo.setStylusHandwritingEnabled(stylusHandwritingEnabled);
    }
}

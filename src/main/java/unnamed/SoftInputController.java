/*
 * Declares how a text editor drives the on-screen keyboard: showing, hiding and restarting input,
 * and reporting selection, composition, cursor-anchor and extracted-text changes.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

import org.jetbrains.annotations.NotNull;

public interface SoftInputController {
   boolean isActive();

   void updateCursorAnchorInfo(@NotNull CursorAnchorInfo cursorAnchorInfo);

   void updateExtractedText(int token, @NotNull ExtractedText extractedText);

   void showSoftInput();

   void restartInput();

   void hideSoftInput();

   void updateSelection(int selectionStart, int selectionEnd, int compositionStart, int compositionEnd);
}

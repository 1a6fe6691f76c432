/*
 * Shows or hides the soft keyboard for a view that is stored as an Object and cast to View when
 * used. Both methods do nothing while the view is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewFocusHelper {
	public Object view;

	public ViewFocusHelper() {}
	public ViewFocusHelper(Object view) {
		this.view = view;
	}
	public void showKeyboard() {
		if(view == null) return;

		View _view = (View) view;
		View focused;
		// A text editor, or any view in edit mode, takes focus itself; otherwise the window's
		// currently focused view is used.
		if(_view.isInEditMode() || _view.onCheckIsTextEditor()) {
			focused = _view;

			focused.requestFocus();
		} else {
			focused = _view.getRootView().findFocus();
		}

		if(focused == null) {
			// If nothing has focus, the window's content view is the fallback target.
			focused = _view.getRootView().findViewById(android.R.id.content);
		}

		// Shows the keyboard only when the window has focus. Posting defers the request to the
		// view's message queue.
		if(focused != null && focused.hasWindowFocus()) {
			focused.post(new ShowKeyboardRunnable(focused, 2));
		}
	}
	public void hideKeyboard() {
		if(view == null) return;

		View _view = (View) view;

		InputMethodManager imm = (InputMethodManager) _view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hiding only needs the window token, so the focused view does not matter here.
		imm.hideSoftInputFromWindow(_view.getWindowToken(), 0);
	}
}

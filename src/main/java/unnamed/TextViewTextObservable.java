/*
 * Turns a TextView's text edits into a stream of tbg change events. Each subscriber gets its own
 * TextChangeListener, which is passed to onSubscribe as the disposable and then attached to the
 * view. Every onTextChanged emits the view, the text, start, before and count. getInitialValue
 * gives the current text with all three offsets zeroed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import io.reactivex.rxjava3.core.Observer;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class TextViewTextObservable extends p48 {
	public final TextView textView;

	public TextViewTextObservable(@NotNull TextView textView) {
		super();
		textView.getClass();
		this.textView = textView;
	}

	@Override
	public final void d(Observer observer) {
		TextChangeListener textChangeListener = new TextChangeListener(this.textView, observer);
		// onSubscribe runs before the watcher is attached, so the observer has the handle before
		// any onNext can fire.
		observer.onSubscribe(textChangeListener);
		this.textView.addTextChangedListener(textChangeListener);
	}

	@Override
	public Object getInitialValue() {
		return new tbg(textView, Objects.requireNonNull(this.textView.getText()), 0, 0, 0);
	}

	public static final class TextChangeListener extends lf9 implements TextWatcher {
		public final TextView textView;
		public final Observer observer;

		public TextChangeListener(@NotNull TextView textView, @NotNull Observer observer) {
			super();
			textView.getClass();
			observer.getClass();
			this.textView = textView;
			this.observer = observer;
		}

		@Override
		public final void a() {
			// Removes this watcher from the view, after which no further edits reach it.
			this.textView.removeTextChangedListener(this);
		}

		public void afterTextChanged(@NotNull Editable editable) {
			editable.getClass();
		}

		public void beforeTextChanged(@NotNull CharSequence sequence, int start, int count, int after) {
			sequence.getClass();
		}

		public void onTextChanged(@NotNull CharSequence sequence, int start, int before, int count) {
			sequence.getClass();
			// Edits that come in once the listener is disposed emit nothing.
			if (!this.isDisposed()) {
				tbg textChangeEvent = new tbg(this.textView, sequence, start, before, count);
				this.observer.onNext(textChangeEvent);
			}

		}
	}

}

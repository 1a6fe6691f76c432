/*
 * Observable of after-text-change events for a TextView. Each subscription gets its own
 * TextWatcher, which emits an event carrying the view and its Editable after every edit and
 * removes itself from the view when disposed. The initial value is built from the view's current
 * editable text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class TextViewTextChangesObservable extends InitialValueObservable {
    public final TextView textView;

    public static final class TextChangeListener extends MainThreadDisposable implements TextWatcher {
        @NotNull
        public final Observer observer;
        @NotNull
        public final TextView view;

        public TextChangeListener(@NotNull TextView textView, @NotNull Observer observer) {
            textView.getClass();
            observer.getClass();
            this.view = textView;
            this.observer = observer;
        }

        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            editable.getClass();
            this.observer.onNext(new TextViewAfterTextChangeEvent(this.view, editable));
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int i, int i2, int i3) {
            // Only afterTextChanged emits; the before and on callbacks just null-check their
            // arguments.
            charSequence.getClass();
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int i, int i2, int i3) {
            charSequence.getClass();
        }

        @Override
        public final void onDispose() {
            // MainThreadDisposable routes onDispose to the main thread, so the watcher is removed
            // there even when disposal happens elsewhere.
            view.removeTextChangedListener((TextWatcher) this);
        }
    }

    public TextViewTextChangesObservable(@NotNull TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void subscribeListener(Observer observer) {
        TextChangeListener listener = new TextChangeListener(this.textView, observer);
        // onSubscribe comes before the watcher is registered, so the observer holds the disposable
        // before any event.
        observer.onSubscribe(listener);
        this.textView.addTextChangedListener(listener);
    }

    @Override
    public Object getInitialValue() {
        TextView textView = this.textView;
        // getEditableText returns null for a TextView whose text is not editable, and the event
        // then carries null.
        return new TextViewAfterTextChangeEvent(textView, textView.getEditableText());
    }
}

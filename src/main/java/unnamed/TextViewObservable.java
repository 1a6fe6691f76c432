/*
 * Observable over a TextView's text. Each subscriber first receives a disposable watcher, which is
 * then added as a text listener and forwards each onTextChanged sequence until disposed.
 * getInitialValue returns the text at the moment of the call.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class TextViewObservable extends p48 {
    public final TextView view;

    public TextViewObservable(@NotNull TextView view) {
        this.view = view;
    }

    @Override
    public Object getInitialValue() {
        return this.view.getText();
    }

    @Override
    public final void d(Observer observer2) {
        TextWatcherDisposable textWatcherDisposable = new TextWatcherDisposable(this.view, observer2);
        // onSubscribe runs before the listener is attached, so the observer holds its disposable
        // before any text change can reach it.
        observer2.onSubscribe(textWatcherDisposable);
        this.view.addTextChangedListener(textWatcherDisposable);
    }

    public static final class TextWatcherDisposable extends lf9 implements TextWatcher {

        @NotNull
        public final Observer observer;

        @NotNull
        public final TextView view;

        public TextWatcherDisposable(@NotNull TextView textView, @NotNull Observer observer) {
            this.view = textView;
            this.observer = observer;
        }

        // Detaches the watcher once disposed.
        @Override
        public final void a() {
            this.view.removeTextChangedListener(this);
        }

        /**
         * Only onTextChanged emits; this callback and beforeTextChanged do nothing.
         */
        @Override
        public void afterTextChanged(@NotNull Editable s) {
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
            // Changes that arrive after disposal but before the listener is removed are dropped.
            if (isDisposed()) {
                return;
            }
            this.observer.onNext(s);
        }
    }
}

/*
 * Rx source that emits a unit value on each long press of a view when the predicate returns true.
 * On the main thread, subscribing creates a listener, gives it to the observer as its disposable
 * and installs it on the view.
 */
package unnamed;

import android.view.View;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class ViewLongClickObservable extends KeyedBase {

   @NotNull
   public final NoArgFunction predicate;
   @NotNull
   public final View view;

   public ViewLongClickObservable(@NotNull View view, @NotNull NoArgFunction predicate) {
      super();
      this.view = view;
      this.predicate = predicate;
   }

   @Override
   public final void subscribeActual(@NotNull Observer observer) {
      // Nothing is installed unless checkMainThread returns true.
      if (MainThreadCheckKt.checkMainThread(observer)) {
         ViewLongClickObservable.ViewLongClickListener listener = new ViewLongClickObservable.ViewLongClickListener(this.view, this.predicate, observer);
         observer.onSubscribe(listener);
         // A view holds only one long-click listener, so a later subscription replaces this one.
         this.view.setOnLongClickListener(listener);
      }

   }

   public static final class ViewLongClickListener extends UiThreadDisposable implements View.OnLongClickListener {

      @NotNull
      public final Observer observer;
      @NotNull
      public final NoArgFunction predicate;
      @NotNull
      public final View view;

      public ViewLongClickListener(@NotNull View view, @NotNull NoArgFunction predicate, @NotNull Observer observer) {
         super();
         this.view = view;
         this.predicate = predicate;
         this.observer = observer;
      }

      @Override
      public final void onDispose() {
         // Clears the view's listener so a disposed subscription gets no more presses.
         this.view.setOnLongClickListener(null);
      }

      @Override
      public boolean onLongClick(@NotNull View v) {
         boolean handled;
         if (this.isDisposed()) {
            handled = false;
         } else {
            try {
               // The predicate's result is also the return value, so true consumes the press and
               // false lets it pass without an emission.
               if (((Boolean)this.predicate.invoke()).booleanValue()) {
                  this.observer.onNext(UnitValue.INSTANCE);
                  handled = true;
               } else {
                  handled = false;
               }
            } catch (Exception e) {
               this.observer.onError(e);
               this.dispose();
               handled = false;
            }
         }

         return handled;
      }
   }
}

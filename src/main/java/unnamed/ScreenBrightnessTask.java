/*
 * Coroutine body that moves a ticket activity's screen into or out of a bright display mode. For
 * mode "on" in any letter case it saves the window's current brightness in the activity model,
 * forces full brightness and keeps the screen on. Any other mode restores the saved value, or 0.3
 * when nothing was saved, and lets the screen turn off. It never suspends, so one invokeSuspend
 * call finishes it.
 */
package unnamed;

import android.view.WindowManager;

import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenBrightnessTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final TicketWebViewActivity $activity;
   public final String $mode;

   public ScreenBrightnessTask(Continuation completion, TicketWebViewActivity activity, String mode) {
      super(2, completion);
      this.$activity = activity;
      this.$mode = mode;
   }

   @Override
   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Each create yields a fresh instance with the same activity and mode, and invoke runs that
      // copy at once.
      return new ScreenBrightnessTask(completion, this.$activity, this.$mode);
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((ScreenBrightnessTask)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows when the coroutine was resumed with a failure.
      ResultKt.throwOnFailure($result);
      WindowManager.LayoutParams layoutParams = this.$activity.getWindow().getAttributes();
      if (StringsKt.equals("on", this.$mode, true)) {
         this.$activity.getModel().getPreviousBrightness().setValue(Boxing.boxFloat(layoutParams.screenBrightness));
         layoutParams.screenBrightness = 1.0F;
         // Changes to the attributes take effect only once they are written back to the window.
         this.$activity.getWindow().setAttributes(layoutParams);
         this.$activity.getBinding().webView.setKeepScreenOn(true);
      } else {
         Float previousBrightness = (Float)this.$activity.getModel().getPreviousBrightness().getValue();
         // A negative saved value hands brightness back to the system preference, because
         // LayoutParams treats values below 0 as no override.
         layoutParams.screenBrightness = previousBrightness != null ? previousBrightness.floatValue() : 0.3F;
         this.$activity.getWindow().setAttributes(layoutParams);
         this.$activity.getBinding().webView.setKeepScreenOn(false);
      }

      return Unit.INSTANCE;
   }
}

/*
 * Coroutine body run after a video download finishes: it clears the view model's isDownloading
 * flag, then opens VideoPlayerActivity on the file's absolute path or, when file is null, shows
 * the error_play_video snackbar on the activity's binding root. create rebinds the same activity
 * and file to a new continuation, and invoke runs that copy at once.
 */
package inc.selsaren.passicon.ui.main.community;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import unnamed.SnackbarHelper;
import unnamed.StringIds;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PlayVideoSuspendLambda extends SuspendLambda implements Function2 {
   public final ContentsViewActivity activity;
   /**
    * Null means the download did not produce a file.
    */
   public final File file;

   public PlayVideoSuspendLambda(ContentsViewActivity contentsViewActivity, File file, Continuation continuation) {
      super(2, continuation);
      this.activity = contentsViewActivity;
      this.file = file;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
      // A failed resume value is rethrown before the downloading flag is touched.
      ResultKt.throwOnFailure(result);
      // Cleared before branching, so the downloading state ends whether playback starts or the
      // error is shown.
      this.activity.getViewModel().isDownloading().setValue(Boxing.boxBoolean(false));
      if (this.file != null) {
         VideoPlayerActivity.PlayerCompanion companion = VideoPlayerActivity.Companion;
         String absolutePath = this.file.getAbsolutePath();
         // Throws NullPointerException if the path is null.
         absolutePath.getClass();

         companion.start(this.activity, absolutePath);
      } else {
         SnackbarHelper snackbarHelper = this.activity.getSnackbarHelper();
         ViewDataBinding binding = this.activity.binding;
         // An unset binding throws UninitializedPropertyAccessException here; the null assignment
         // after it is never reached.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         View root = binding.getRoot();
         root.getClass();
         // The snackbar is anchored to the root view of the activity's layout.
         snackbarHelper.show(root, StringIds.error_play_video);
      }

      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return new PlayVideoSuspendLambda(this.activity, this.file, completion);
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((PlayVideoSuspendLambda) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return invoke((CoroutineScope) scope, (Continuation) completion);
   }

}

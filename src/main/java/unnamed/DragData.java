/*
 * Holds the clip data, optional local state and flags that describe a drag operation, as an
 * immutable value.
 */
package unnamed;

import android.content.ClipData;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DragData {
   public static final int $stable = 8;
   @NotNull
   public final ClipData clipData;
   public final int flags;
   @Nullable
   public final Object localState;

   // Bits 2 and 4 of the mask select the defaults for localState and flags.
   public DragData(ClipData clipData, Object localState, int flags, int mask, DefaultConstructorMarker marker) {
       // For example, a mask of 6 drops both passed values, giving a null local state and flags of
       // 0, while a mask of 0 keeps both.
       this(clipData, (mask & 2) != 0 ? null : localState, (mask & 4) != 0 ? 0 : flags);
   }

   @NotNull
   public final ClipData getClipData() {
       return this.clipData;
   }

   public final int getFlags() {
       return this.flags;
   }

   @Nullable
   public final Object getLocalState() {
       return this.localState;
   }

   /**
    * The clip data is required, while the local state may be null.
    */
   public DragData(@NotNull ClipData clipData, @Nullable Object localState, int flags) {
       this.clipData = clipData;
       this.localState = localState;
       this.flags = flags;
   }
}

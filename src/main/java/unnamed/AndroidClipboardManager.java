/*
 * Adapts the system clipboard to the platform clipboard interface, wrapping raw clip data into
 * clip entries and converting clipboard text to and from annotated text. Every read queries the
 * system service again, so nothing is cached between calls.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AndroidClipboardManager implements PlatformClipboard {
   public static final int $stable = 8;
   public final ClipboardManager clipboardManager;

    public AndroidClipboardManager(@NotNull Context context) {
        // Looks up the clipboard system service by its name and casts it, then hands it to the
        // second constructor.
        this((ClipboardManager) context.getSystemService("clipboard"));
    }

    public AndroidClipboardManager(@NotNull ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }


   @Override
   @NotNull
   public ClipboardManager getNativeClipboard() {
       return this.clipboardManager;
   }

   @Override
   @Nullable
   public ClipEntry getClip() {
       ClipData clipData = this.clipboardManager.getPrimaryClip();
       ClipEntry entry;
       if (clipData != null) {
           entry = new ClipEntry(clipData);
       } else {
           entry = null;
       }

       return entry;
   }

   @Override
   @Nullable
   public AnnotatedText getText() {
       ClipData clipData = this.clipboardManager.getPrimaryClip();
       // Only the first item of the primary clip is read; a missing or empty clip gives null, and
       // an item without text is passed to the converter as null.
       if (clipData != null && clipData.getItemCount() > 0) {
           ClipData.Item item = clipData.getItemAt(0);
           return ClipboardTextConverter.convertToAnnotatedString(item != null ? item.getText() : null);
       }
       return null;
   }

   @Override
   public boolean hasText() {
       ClipDescription description = this.clipboardManager.getPrimaryClipDescription();
       if (description != null) {
           // Any text subtype, such as plain or HTML, counts as text.
           return description.hasMimeType("text/*");
       }
       return false;
   }

   @Override
   public void setClip(@Nullable ClipEntry clip) {
      if (clip == null) {
         // From API 28 the clip is cleared outright; older versions have no clear call, so an
         // empty plain-text clip replaces the current one.
         if (Build.VERSION.SDK_INT >= 28) {
            ClipboardCompat.clearPrimaryClip(this.clipboardManager);
         } else {
            this.clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
         }
      } else {
         ClipboardManager manager = this.clipboardManager;
         manager.setPrimaryClip(clip.getClipData());
      }

   }

   @Override
   public void setText(@NotNull AnnotatedText text) {
       // The text is stored as a plain-text clip under a fixed label.
       ClipData data = ClipData.newPlainText("plain text", ClipboardTextConverter.convertToCharSequence(text));
       this.clipboardManager.setPrimaryClip(data);
   }
}

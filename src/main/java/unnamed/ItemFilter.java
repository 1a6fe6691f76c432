/*
 * An AnnotatedText goes in and a bog comes out, and Companion points to
 * ItemFilterCompanion.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemFilter {
   @NotNull
   ItemFilterCompanion Companion = ItemFilterCompanion.INSTANCE;

   @NotNull
   bog filter(@NotNull AnnotatedText text);
}

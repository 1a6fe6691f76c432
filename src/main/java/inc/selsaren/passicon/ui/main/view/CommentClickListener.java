/*
 * Callback that receives the menu action chosen on a comment item, with an optional payload.
 */
package inc.selsaren.passicon.ui.main.view;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CommentClickListener {
    void onClick(@NotNull CommentItemView.MenuAction action, @Nullable Object data);
}

/*
 * A floating text toolbar for a View, driven through an Android ActionMode. showMenu stores the
 * anchor rect and the copy, paste, cut, select-all and autofill callbacks in one reused
 * TextActionModeCallback. It then starts a floating action mode on the view, or invalidates the
 * mode if one is already active. hide finishes the active mode and clears the reference, and
 * status records Shown or Hidden for callers.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextToolbarImpl implements TextToolbar {
    public static final int $stable = 8;
    @NotNull
    public final View view;
    @NotNull
    public final TextActionModeCallback textActionModeCallback;
    /**
     * Non-null only while a menu is active; whether it is null decides between starting a mode and
     * refreshing one in showMenu.
     */
    public ActionMode actionMode;
    public TextToolbarStatus status;

    public TextToolbarImpl(@NotNull View view) {
        this.view = view;
        // The callback is created once and reused by every showMenu call, together with an action
        // object bound to this toolbar.
        this.textActionModeCallback = new TextActionModeCallback(new ActionModeDestroyedAction(this), null, null, null, null, null, null, 126, null);
        this.status = TextToolbarStatus.Hidden;
    }

    @Override
    @NotNull
    public TextToolbarStatus getStatus() {
        return this.status;
    }

    @Override
    public void hide() {
        this.status = TextToolbarStatus.Hidden;
        ActionMode actionmode = this.actionMode;
        if (actionmode != null) {
            actionmode.finish();
        }
        // Cleared after finish so that the next showMenu starts a new mode instead of invalidating
        // a finished one.
        this.actionMode = null;
    }

    @Override
    public void showMenu(@NotNull Rect rect, @Nullable Function0 onCopyRequested, @Nullable Function0 onPasteRequested, @Nullable Function0 onCutRequested, @Nullable Function0 onSelectAllRequested, @Nullable Function0 onAutofillRequested) {
        this.textActionModeCallback.setRect(rect);
        this.textActionModeCallback.setOnCopyRequested(onCopyRequested);
        this.textActionModeCallback.setOnCutRequested(onCutRequested);
        this.textActionModeCallback.setOnPasteRequested(onPasteRequested);
        this.textActionModeCallback.setOnSelectAllRequested(onSelectAllRequested);
        this.textActionModeCallback.setOnAutofillRequested(onAutofillRequested);
        // The callbacks are updated before this check in both branches, so an invalidated menu
        // also picks up the new handlers and rect.
        if (this.actionMode == null) {
            this.status = TextToolbarStatus.Shown;
            this.actionMode = TextToolbarHelperMethods.INSTANCE.startActionMode(this.view, new FloatingTextActionModeCallback(this.textActionModeCallback), 1);
        } else {
            // menu already shown: refresh it with the new callbacks
            this.actionMode.invalidate();
        }
    }

    @Override
    public void showMenu(@NotNull Rect rect, @Nullable Function0 onCopyRequested, @Nullable Function0 onPasteRequested, @Nullable Function0 onCutRequested, @Nullable Function0 onSelectAllRequested) {
        // The five-callback overload passes null for onAutofillRequested.
        showMenu(rect, onCopyRequested, onPasteRequested, onCutRequested, onSelectAllRequested, null);
    }
}

// Stand-in for the Hover floating-menu library's HoverView (io.mattcarroll.hover, not served by any registry), written
// from its callers PopControlService and HoverViewInteractor: a plain floating view drawn over other apps that shows
// the tab view of its menu's first section. A tap on the tab expands the menu (listeners' onExpanded, while the state
// is still the one tapped); collapse shows the tab, hide keeps it in the window but invisible, close makes it gone.
package io.mattcarroll.hover;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HoverView extends FrameLayout {
    private final WindowManager windowManager;
    private final List<StateChangeListener> stateChangeListeners = new ArrayList<>();
    private HoverViewStateType stateType = HoverViewStateType.CLOSED;
    private boolean addedToWindow;

    public HoverView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setMenu(HoverMenu menu) {
        removeAllViews();
        if (menu != null && menu.getSectionCount() > 0) {
            View tab = menu.getSection(0).getTabView();
            if (tab.getParent() instanceof ViewGroup) {
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
            tab.setOnClickListener(v -> expand());
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public State getState() {
        return new State(stateType);
    }

    public void addOnStateChangeListener(StateChangeListener listener) {
        stateChangeListeners.add(listener);
    }

    public void addToWindow() {
        if (addedToWindow) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(this, params);
        addedToWindow = true;
    }

    public void removeFromWindow() {
        if (addedToWindow) {
            windowManager.removeView(this);
            addedToWindow = false;
        }
    }

    public void collapse() {
        setVisibility(VISIBLE);
        stateType = HoverViewStateType.COLLAPSED;
    }

    public void hide() {
        setVisibility(INVISIBLE);
        stateType = HoverViewStateType.HIDDEN;
    }

    public void close() {
        setVisibility(GONE);
        stateType = HoverViewStateType.CLOSED;
    }

    private void expand() {
        for (StateChangeListener listener : new ArrayList<>(stateChangeListeners)) {
            listener.onExpanded();
        }
    }

    public static class State {
        private final HoverViewStateType stateType;

        State(HoverViewStateType stateType) {
            this.stateType = stateType;
        }

        public HoverViewStateType getStateType() {
            return stateType;
        }
    }

    public abstract static class StateChangeListener {
        public void onExpanded() {
        }
    }
}

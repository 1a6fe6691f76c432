/*
 * Keeps a NavigationView in step with its drawer. Closing the drawer stops back-callback listening
 * on its y and may zero its s field, and opening it posts a DrawerRefreshTask for y. Events from
 * other drawer views are ignored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public final class NavigationDrawerListener extends DrawerLayout.b {
    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override  // androidx.drawerlayout.widget.DrawerLayout$b
    public void onDrawerClosed(@NonNull View view) {
        NavigationView navigationView = this.navigationView;
        if(view == navigationView) {
            navigationView.y.stopListeningForBackCallbacks();
            if(navigationView.t) {
                // e runs only when t is set and s was nonzero; s is zeroed first, so a second
                // close in a row skips the call.
                if(navigationView.s != 0) {
                    navigationView.s = 0;
                    navigationView.e(navigationView.getWidth(), navigationView.getHeight());
                }
            }
        }
    }

    @Override  // androidx.drawerlayout.widget.DrawerLayout$b
    public void onDrawerOpened(@NonNull View view) {
        NavigationView navigationView = this.navigationView;
        if(view == navigationView) {
            bm9 backOrchestrator = navigationView.y;
            // A null y throws NullPointerException here, in the callback, rather than later inside
            // the posted task.
            Objects.requireNonNull(backOrchestrator);
            // Posting defers the task to the view's message queue, so it runs after this open
            // callback returns.
            view.post(new DrawerRefreshTask(backOrchestrator, 11));
        }
    }
}

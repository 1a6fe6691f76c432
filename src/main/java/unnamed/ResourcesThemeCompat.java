/*
 * Rebases a Theme, through ThemeRebaseApi29 on API 29 and later and otherwise through Theme's
 * hidden rebase() called by reflection. The method lookup happens at most once and is cached in
 * ThemeRebaseLegacy. Lookup and invocation both run under that class's lock, so threads take
 * turns.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ResourcesThemeCompat {
   public static void rebase(Resources.Theme theme) {
      if (Build.VERSION.SDK_INT >= 29) {
         ThemeRebaseApi29.rebase(theme);
      } else {
         synchronized (ThemeRebaseLegacy.lock) {
            // Look up the hidden rebase() method once and cache it
            if (!ThemeRebaseLegacy.rebaseMethodFetched) {
               try {
                  ThemeRebaseLegacy.rebaseMethod = Resources.Theme.class.getDeclaredMethod("rebase");
                  ThemeRebaseLegacy.rebaseMethod.setAccessible(true);
               } catch (NoSuchMethodException e) {
                  Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e);
               }
               // Set even when the lookup failed, so a missing method is not searched for again.
               ThemeRebaseLegacy.rebaseMethodFetched = true;
            }
            Method rebaseMethod = ThemeRebaseLegacy.rebaseMethod;
            if (rebaseMethod != null) {
               try {
                  rebaseMethod.invoke(theme);
               } catch (IllegalAccessException | InvocationTargetException e) {
                  Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e);
                  // After a failed invocation the cached method is dropped, so later calls skip
                  // reflection.
                  ThemeRebaseLegacy.rebaseMethod = null;
               }
            }
         }
      }

   }
}

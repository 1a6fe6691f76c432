/*
 * Zero-argument function whose kind picks what invoke builds for the host.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NavigationProvider implements Function0 {
   public final int kind;
   public final NavigationHost host;

   public NavigationProvider(NavigationHost host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      NavigationHost host = this.host;
      // kind selects which object this provider creates
      switch(kind) {
      case 0: {
         int state = NavigationHost.STATE;
         NavigationInput input = new NavigationInput();
         // The input is registered with the host's navigation event dispatcher before it is
         // returned.
         host.getNavigationEventDispatcher().addInput(input);
         return input;
      }
      default: {
         // Any kind other than 0 gets a CallbackHolder wrapping HostAction code 6.
         int state = NavigationHost.STATE;
         return new CallbackHolder(new HostAction(host, 6));
      }
      }
   }
}

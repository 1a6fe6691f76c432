/*
 * Handles calls on a dynamic proxy that stands in for an ad listener, and routes three callbacks
 * by method name into the host object that runs a chain of mediation adapters. A load event shows
 * the invoker's target view. A failure either moves on to the next adapter or, once none remain,
 * reports the final result. A click reports an ad event and then resets the host so the next
 * request starts over. The host's adapter, counters and flags are shared state that these handlers
 * change in place, and every call returns null.
 */
package unnamed;

import android.view.View;

import com.mmc.man.AdListener;
import com.mmc.man.view.AdManView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class AdManInvocationHandler implements InvocationHandler {
   public final MediationInvoker state;

   public AdManInvocationHandler(MediationInvoker state) {
       this.state = state;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) {
       // Each call is logged with its method name and only its first argument, or an empty string
       // when no arguments are passed.
       MediationLog.d(new StringBuilder("Mediation_2 EVENT_").append(method.getName()).append(" ")
               .append(args != null ? args[0] : "").toString());
       MediationHandle invoker = this.state;

       try {
           String name = method.getName();
           int hashCode = name.hashCode();
           int event;
           // The hash comparison only narrows down the name; each branch still confirms with
           // equals, and any other method name yields -1, which does nothing.
           if (hashCode != 676776255) {
               if (hashCode != 861234439) {
                   if (hashCode == 1452342117 && name.equals("onAdClicked")) {
                       event = 2;
                   } else {
                       event = -1;
                   }
               } else if (name.equals("onAdLoaded")) {
                   event = 0;
               } else {
                   event = -1;
               }
           } else if (name.equals("onAdFailed")) {
               event = 1;
           } else {
               event = -1;
           }

           if (event != 0) {
               if (event != 1) {
                   if (event == 2) {
                       MediationAdManager host = invoker.host;
                       AdListener adListener = host.adListener;
                       AdManView adView = host.adView;
                       adListener.onAdEvent(adView, adView.getAdData().getId(), "adclick", "adclick", "");
                       // The current adapter is destroyed and dropped, then the loading flag,
                       // pending request, counters and displayed flag are all cleared.
                       MediationHandle adapter = host.adapter;
                       if (adapter != null) {
                           adapter.invokeMethod("destroy", null);
                           host.adapter = null;
                       }
                       host.loading = false;
                       host.pendingRequest = null;
                       host.adapterCount = 0;
                       host.adapterIndex = 0;
                       host.displayed = false;
                   }
               } else {
                   MediationAdManager host = invoker.host;
                   // Adapters remain while the count exceeds the index; for example, a count of 3
                   // with an index of 1 tries another adapter, while an index of 3 goes straight
                   // to notifyResult.
                   if (host.adapterCount > host.adapterIndex) {
                       try {
                           host.loadNextAdapter();
                       } catch (Exception e) {
                           host.notifyResult();
                       }
                   } else {
                       host.notifyResult();
                   }
               }
           } else {
               View view = (View) invoker.target;
               invoker.host.showGuaranteeView(view);
           }
       } catch (Exception e) {
           MediationLog.logView("MD_E_NOT_CATCH");
       }

       return null;
   }
}

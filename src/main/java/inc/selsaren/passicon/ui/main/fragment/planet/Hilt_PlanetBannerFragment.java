/*
 * Hilt base class for PlanetBannerFragment that builds its FragmentComponentManager lazily and
 * injects the fragment once, on its first attach. Both onAttach overloads create the context
 * wrapper before injecting, and the injected flag makes injection happen a single time. getContext
 * and onGetLayoutInflater hand out Hilt's wrapped context, so views inflated by the fragment
 * resolve through the fragment component. The default ViewModel factory is wrapped by Hilt's
 * fragment factory.
 */
package inc.selsaren.passicon.ui.main.fragment.planet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import inc.selsaren.passicon.core.CoreFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.PlanetBannerFragmentInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PlanetBannerFragment extends CoreFragment
   implements GeneratedComponentManagerHolder {

   public ContextWrapper contextWrapper;
   public boolean fragmentGetContextFixDisabled;
   /**
    * volatile so the double-checked creation in componentManager publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   /**
    * Private monitor that guards the one-time creation of the component manager.
    */
   public final Object componentManagerLock;
   public boolean injected;


   public Hilt_PlanetBannerFragment(int resId) {
      super(resId);
      this.fragmentGetContextFixDisabled = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the second check inside the lock stops two threads from each
      // creating a manager.
      if(this.cachedComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.cachedComponentManager == null) {
               this.cachedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.cachedComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final void initContextWrapper() {
      // The wrapper is built once; later calls keep the first one.
      if(this.contextWrapper == null) {
         ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapper = wrapper;
         // Read from the platform context at the same time the wrapper is built, and consulted by
         // getContext.
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      Context context;
      // While the fragment has no base context, null is returned unless the fix flag is disabled,
      // in which case the stored wrapper is returned.
      if(super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         context = null;
      } else {
         this.initContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // Guards against injecting twice when both onAttach overloads run for the same attach.
      if(!this.injected) {
         this.injected = true;
         ((PlanetBannerFragmentInjector)this.generatedComponent()).injectPlanetBannerFragment((PlanetBannerFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws IllegalStateException when an existing wrapper belongs to a different activity than
      // the one now attaching.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((PlanetBannerFragmentInjector)this.generatedComponent()).injectPlanetBannerFragment((PlanetBannerFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater onto a Hilt wrapper lets inflated views see the fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      return factory;
   }
}

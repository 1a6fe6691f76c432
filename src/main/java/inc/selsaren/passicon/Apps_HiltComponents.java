/*
 * Declares the abstract component classes of the app's Hilt hierarchy, one per scope: singleton,
 * activity-retained, activity, view model, fragment, view, view-with-fragment and service. Each
 * lists the interfaces a component of that scope must offer. Hilt's component managers cast the
 * component they hold to one of these entry-point interfaces to get the builder for the next scope
 * down, so the singleton yields activity-retained components, those yield activity components, and
 * activities yield fragment and view components. Being abstract, the classes leave the interface
 * methods to a subclass.
 */
package inc.selsaren.passicon;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivity_GeneratedInjector;

import unnamed.AppInjector;

/**
 * The component types of the app's Hilt tree, which DaggerApps_HiltComponents_SingletonC extends (Hilt's
 * processor writes this class; it was missing): each implements the entry points that Hilt's managers look
 * up. MainActivity has no injected members, so its injector does nothing.
 */
public final class Apps_HiltComponents {
  /**
   * Private constructor: the class only groups the nested component types and cannot be created
   * from outside.
   */
  private Apps_HiltComponents() {
  }

  /**
   * Root scope: besides the singleton marker, it exposes the builder entry points for
   * activity-retained and service components and the entry point that FragmentGetContextFix reads.
   */
  public abstract static class SingletonC implements AppInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  /**
   * Outlives configuration changes; ActivityComponentManager gets activity components through its
   * builder entry point, and the lifecycle entry point exposes the retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

  /**
   * Per-activity scope: it carries MainActivity's injector, the default view-model factory and
   * creator entry points, and builders for fragment and view components.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * An empty body makes this method concrete here; if MainActivity ever gets members marked for
     * injection, they stay unset until this body assigns them.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }

  /**
   * View-model scope: the factories entry point is how HiltViewModelFactory reaches the view-model
   * providers of this component.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  /**
   * Per-fragment scope: it implements PlanetBannerFragmentInjector, gives fragments their default
   * view-model factory, and can build view components tied to a fragment.
   */
  public abstract static class FragmentC implements unnamed.PlanetBannerFragmentInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * View, view-with-fragment and service scopes expose only their component marker and
   * GeneratedComponent, so nothing is built beneath them.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }
}

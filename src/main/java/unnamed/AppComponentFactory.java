/*
 * Supplies the component builders and settings that the base factory asks for. The retained
 * builder receives this factory, the service builder receives nothing, the fragment-context set is
 * empty, and app injection does nothing.
 */
package unnamed;

import inc.selsaren.passicon.App;

import java.util.Set;

public final class AppComponentFactory extends BaseComponentFactory {

    public final AppComponentFactory self = this;

    @Override
    public RetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilderImpl(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return SetFactory.of();
    }

    @Override
    public void injectApp(App app) {}
}

/*
 * Builds an activity-scoped component. The caller supplies the activity through activity(), then
 * build() checks that it was set and creates an ActivityComponent from the parent component and
 * module.
 */
package unnamed;

import android.app.Activity;

public final class ActivityComponentBuilder implements ActivityInjectorBuilder {
    public Activity activity;
    public final ModuleDependency module;
    public final AppComponentImpl parentComponent;

    public ActivityComponentBuilder(AppComponentImpl parentComponent, ModuleDependency usecaseModule) {
        this.parentComponent = parentComponent;
        this.module = usecaseModule;
    }

    @Override
    public ActivityComponentBuilder activity(Activity instance) {
        this.activity = Preconditions.checkNotNull(instance);
        return this;
    }

    @Override
    public ActivityScopedComponent build() {
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        // The activity is only checked for presence here; it is not passed into the new component.
        return new ActivityComponent(this.parentComponent, this.module);
    }
}

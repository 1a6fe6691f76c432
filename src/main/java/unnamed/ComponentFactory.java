/*
 * Builds an AppComponent for a Context through a new AppComponentBuilder's create method.
 */
package unnamed;

import android.content.Context;

public abstract class ComponentFactory {
    public static AppComponent create(Context context) {
        AppComponent appComponent = (AppComponent) new AppComponentBuilder(null).create(context);
        return appComponent;
    }
}

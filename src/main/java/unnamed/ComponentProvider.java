/*
 * Supplier chosen by kind: kind 0 returns ComponentRuntime.c(registrar) and any other kind returns
 * ComponentRuntime.Builder.a(registrar), called again on each get.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;

public final class ComponentProvider implements Task2 {
    public final int kind;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ComponentRuntime.c(registrar);
            // Every nonzero kind, not only 1, lands here.
            default: {
                ComponentRegistrar componentRegistrar = registrar;
                return ComponentRuntime.Builder.a(componentRegistrar);
            }
        }
    }

}

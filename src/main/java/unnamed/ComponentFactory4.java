/*
 * Builds registrations that add a LibraryInfo entry into a set: create stores a fixed name and
 * version, while fromContext declares a required Context and computes the entry through a
 * ContextFactory.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public abstract class ComponentFactory4 {
    public static Component<?> create(final String name, final String version) {
        return Component.intoSet(new LibraryInfoEntry(name, version), LibraryInfo.class);
    }

    public static Component<?> fromContext(final String name, final VersionProvider version) {
        return Component.intoSetBuilder(LibraryInfo.class).add(Dependency.required(Context.class)).factory(new ContextFactory(2, name, version)).build();
    }
}

/*
 * Invoking this resolves the owner's file for its suffix, passes it to Owner.createIfNotExists,
 * and returns it. The create step runs on every call, not only the first.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CacheFileProvider extends Lambda implements Function0 {
    public final Owner owner;

    public CacheFileProvider(Owner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final File invoke() {
        Owner owner = this.owner;
        File fileWithSuffix = Owner.fileWithSuffix(owner, owner.suffix);
        Owner.createIfNotExists(owner, fileWithSuffix);
        return fileWithSuffix;
    }
}

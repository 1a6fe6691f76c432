/*
 * Passes null up to BaseConfig and ignores the marker argument it receives.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractSourceBase extends BaseConfig {
    public AbstractSourceBase(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}

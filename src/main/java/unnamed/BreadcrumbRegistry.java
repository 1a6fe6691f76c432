/*
 * Declares one hook for registering a breadcrumb handler; null is permitted.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface BreadcrumbRegistry {
    void registerBreadcrumbHandler(@Nullable BreadcrumbHandler handler);
}

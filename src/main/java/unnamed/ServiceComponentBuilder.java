package unnamed;

import android.app.Service;
import dagger.hilt.android.components.ServiceComponent;

/**
 * Builder for ServiceComponent; service returns the builder so calls chain before build.
 */
public interface ServiceComponentBuilder {

    /**
     * Setează instanța serviciului ( {@link android.app.Service} ).
     *
     * @param service serviciul folosit de componentă.
     * @return builder-ul.
     */
    ServiceComponentBuilder service(Service service);

    /**
     * Construiește componenta.
     *
     * @return componenta construită.
     */
    ServiceComponent build();
}

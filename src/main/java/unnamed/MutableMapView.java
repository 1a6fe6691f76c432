/*
 * A raw Map carrying Kotlin's mapped marker, whose entries, keys and values are returned as the
 * mutable set and collection view types.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public interface MutableMapView extends Map, KMappedMarker {

    @NotNull
    MutableSetView getEntries();

    @NotNull
    MutableSetView getKeys();

    @NotNull
    MutableCollectionView getValues();
}

/*
 * Declares storage access for ad unit records as Kotlin suspend-style methods: each takes a
 * Continuation and returns an Object that is either the result or a suspension marker.
 */
package unnamed;

import droom.daro.core.data.database.AdUnitInfoEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdUnitInfoDao {
    @Nullable
    Object insertAll(@NotNull AdUnitInfoEntity[] entities, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Object getAll(@NotNull Continuation<? super List<AdUnitInfoEntity>> continuation);
}

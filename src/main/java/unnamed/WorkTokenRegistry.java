package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every read and write of tokens happens while holding lock. LinkedHashMap keeps insertion order.
 */
public final class WorkTokenRegistry {

    public final Object lock = new Object();
    public final LinkedHashMap<WorkGenerationalId, WorkToken> tokens = new LinkedHashMap<>();

    /**
     * @param id a {@link WorkGenerationalId}
     * @return {@code true}, if there is currently a {@link WorkToken} registered for the provided id.
     */
    public boolean contains(@NotNull WorkGenerationalId id) {
        synchronized (lock) {
            return tokens.containsKey(id);
        }
    }

    /**
     * Removes & returns {@link WorkToken}s for the provided {@link String} workSpecId
     *
     * @param workSpecId for which to return associated {@link WorkToken}s.
     * @return a {@link List<WorkToken>} that were removed.
     */
    @NotNull
    public List<WorkToken> remove(@NotNull String workSpecId) {
        synchronized (lock) {
            // Matches are collected first and removed afterwards, because removing from tokens
            // while iterating its entry set would throw ConcurrentModificationException.
            Map<WorkGenerationalId, WorkToken> workTokens = new LinkedHashMap<>();
            for (Map.Entry<WorkGenerationalId, WorkToken> entry : tokens.entrySet()) {
                // Several ids can share one workSpecId, and every one of them is collected.
                if (Intrinsics.areEqual(entry.getKey().getWorkSpecId(), workSpecId)) {
                    workTokens.put(entry.getKey(), entry.getValue());
                }
            }
            // toList copies the removed tokens into a list that can be returned.
            Set<WorkGenerationalId> workGenerationIds = workTokens.keySet();
            for (WorkGenerationalId id : workGenerationIds) {
                tokens.remove(id);
            }
            // Returns an empty list when nothing matched. Order follows insertion into tokens.
            return CollectionUtils.toList(workTokens.values());
        }
    }

    /**
     * Returns a {@link WorkToken} for the provided {@link WorkGenerationalId}, if there isn't one,
     * this method creates a new {@link WorkToken} and returns it.
     *
     * @param id a {@link WorkGenerationalId}
     * @return a matching {@link WorkToken}
     */
    @NotNull
    public WorkToken tokenFor(@NotNull WorkGenerationalId id) {
        // NOTE: this always returns a non-null WorkToken, because it creates a new WorkToken
        // when none is registered yet.
        synchronized (lock) {
            // The check and the insert run under one lock, so concurrent callers with the same id
            // get the same token.
            if (!tokens.containsKey(id)) {
                tokens.put(id, new WorkToken(id));
            }
            return tokens.get(id);
        }
    }

    /**
     * Returns a {@link WorkToken} for the provided {@link WorkSpecRef}, if there isn't one, this
     * method creates a new {@link WorkToken} and returns it.
     *
     * @param id a {@link WorkSpecRef}
     * @return a matching {@link WorkToken}
     */
    @NotNull
    public WorkToken tokenFor(@NotNull WorkSpecRef id) {
        // Converts to a generational id so both overloads use the same map key.
        return tokenFor(WorkSpecs.generationalId(id));
    }

    /**
     * Removes a token for the given id and returns it, if it exists.
     *
     * @param id a {@link WorkGenerationalId}
     * @return a prior matching {@link WorkToken} that was removed, or {@code null} if there wasn't
     * one.
     */
    @Nullable
    public WorkToken remove(@NotNull WorkGenerationalId id) {
        synchronized (lock) {
            // Returns null when id has no token.
            return tokens.remove(id);
        }
    }

    /**
     * Removes a token for the given id and returns it, if it exists.
     *
     * @param id a {@link WorkSpecRef}
     * @return a prior matching {@link WorkToken} that was removed, or {@code null} if there wasn't
     * one.
     */
    @Nullable
    public WorkToken remove(@NotNull WorkSpecRef id) {
        // Converts to a generational id so both overloads use the same map key.
        return remove(WorkSpecs.generationalId(id));
    }
}

/*
 * Static helpers that read, write and remove typed values in an InstanceContainer by PluginKey,
 * casting results to the caller's type without checks. get and take expect a value to be present,
 * while takeOrNull tolerates its absence, and both take variants remove the entry after reading
 * it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InstanceStoreKt
{
    @NotNull
    public static <T> T get(@NotNull InstanceContainer $this$get, @NotNull PluginKey key) {
        // Dereferences key so that a null key fails with NullPointerException before the container
        // is touched.
        key.getClass();
        Object instance = $this$get.getOrNull(key);
        if (instance != null) {
            return (T) instance;
        }
        Preconditions3.throwNoInstance(key, "No instance for key ");
        return null;
    }

    public static <T> void set(@NotNull InstanceContainer $this$set, @NotNull PluginKey key, @NotNull T value) {
        key.getClass();
        value.getClass();
        $this$set.put(key, value);
    }

    @NotNull
    public static <T> T take(@NotNull InstanceContainer $this$take, @NotNull PluginKey key) {
        key.getClass();
        T value = (T) $this$take.get(key);
        $this$take.remove(key);
        return value;
    }

    @Nullable
    public static <T> T takeOrNull(@NotNull InstanceContainer $this$takeOrNull, @NotNull PluginKey key) {
        key.getClass();
        T value = (T) $this$takeOrNull.getOrNull(key);
        $this$takeOrNull.remove(key);
        return value;
    }
}

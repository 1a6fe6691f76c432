/*
 * Stateless Channel that holds no entries: names and entries are empty sets, getAll returns null
 * for every name, and isEmpty is always true. contains, get and forEach pass this instance to the
 * HeadersUtil helpers. Name lookups are reported as case-insensitive.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyHeaders2 implements Channel {

    @NotNull
    public static final EmptyHeaders2 INSTANCE = new EmptyHeaders2();

    @Override // unnamed.Channel
    public boolean contains(@NotNull String str) {
        return HeadersUtil.contains(this, str);
    }

    @Override // unnamed.Channel
    @NotNull
    public Set<Map.Entry<String, List<String>>> entries() {
        return SetFactory.emptySet();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equal to any Channel that reports itself empty, not only to this instance.
        return (obj instanceof Channel) && ((Channel) obj).isEmpty();
    }

    @Override // unnamed.Channel
    public void forEach(@NotNull Function2 function22) {
        HeadersUtil.forEach(this, function22);
    }

    @Override // unnamed.Channel
    @Nullable
    public String get(@NotNull String str) {
        return HeadersUtil.get(this, str);
    }

    @Override // unnamed.Channel
    @Nullable
    public List<String> getAll(@NotNull String str) {
        // Returns null rather than an empty list, whatever the name.
        return null;
    }

    @Override // unnamed.Channel
    public boolean getCaseInsensitiveName() {
        return true;
    }

    @Override // unnamed.Channel
    public boolean isEmpty() {
        return true;
    }

    @Override // unnamed.Channel
    @NotNull
    public Set<String> names() {
        return SetFactory.emptySet();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints "Parameters " followed by the empty entry set.
        return "Parameters " + entries();
    }

    @Override // unnamed.Channel
    public boolean contains(@NotNull String str, @NotNull String str2) {
        return HeadersUtil.contains(this, str, str2);
    }
}

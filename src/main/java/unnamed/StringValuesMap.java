/*
 * String multimap built by copying a source map into either a case-insensitive map or an
 * insertion-ordered LinkedHashMap. Every lookup goes through that map, so its name rule applies to
 * get, getAll and contains. Equality and hash code combine the case flag with the entry set
 * through StringValuesSupport. entries and names return unmodifiable views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StringValuesMap implements ChannelSource {

    @NotNull
    public final Map<String, List<String>> values;

    /**
     * Kept so that equals, hashCode and toString can tell the two name rules apart.
     */
    public final boolean caseInsensitiveName;

    public StringValuesMap(boolean z, @NotNull Map<String, ? extends List<String>> map) {
        Map<String, List<String>> linkedHashMap;
        this.caseInsensitiveName = z;
        // With z true the copy goes into CaseInsensitiveMaps.caseInsensitiveMap(); otherwise a
        // LinkedHashMap keeps the source's insertion order.
        if (z) {
            linkedHashMap = CaseInsensitiveMaps.caseInsensitiveMap();
        } else {
            linkedHashMap = new LinkedHashMap<>();
        }
        // Copy each value list so later changes to the source map are not seen here.
        for (Map.Entry<String, ? extends List<String>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<String> value = entry.getValue();
            // Presized to the source list's length, then filled by index.
            ArrayList arrayList = new ArrayList(value.size());
            int size = value.size();
            for (int i = 0; i < size; i++) {
                arrayList.add(value.get(i));
            }
            linkedHashMap.put(key, arrayList);
        }
        this.values = linkedHashMap;
    }

    @Override
    public boolean contains(@NotNull String str, @NotNull String str2) {
        // A missing name gives false; value matching is exact, case-sensitive String equality.
        List<String> list = this.values.get(str);
        if (list != null) {
            return list.contains(str2);
        }
        return false;
    }

    @Override
    @NotNull
    public Set<Map.Entry<String, List<String>>> entries() {
        // The view is unmodifiable, but the lists inside the entries are the stored ones.
        return Unmodifiables.unmodifiable(this.values.entrySet());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ChannelSource can be equal, not only this class, but only if it uses the same case
        // rule.
        if (!(obj instanceof ChannelSource)) {
            return false;
        }
        ChannelSource channelSource = (ChannelSource) obj;
        if (this.caseInsensitiveName != channelSource.getCaseInsensitiveName()) {
            return false;
        }
        return StringValuesSupport._access$entriesEquals(entries(), channelSource.entries());
    }

    @Override
    public void forEach(@NotNull Function2 function2) {
        for (Map.Entry<String, List<String>> entry : this.values.entrySet()) {
            // Passes the stored lists directly, in map iteration order.
            function2.invoke(entry.getKey(), entry.getValue());
        }
    }

    @Override
    @Nullable
    public String get(@NotNull String str) {
        List<String> list = this.values.get(str);
        if (list != null) {
            // Returns the first value, or null when the name is absent or its list is empty.
            return (String) CollectionsKt.firstOrNull((List) list);
        }
        return null;
    }

    @Override
    @Nullable
    public List<String> getAll(@NotNull String str) {
        // Returns the stored list itself, not a copy, or null for an unknown name.
        return this.values.get(str);
    }

    @Override
    public final boolean getCaseInsensitiveName() {
        return this.caseInsensitiveName;
    }

    @Override
    public int hashCode() {
        // Seeds the entry hash with the case flag times 31, so two maps with the same entries but
        // different rules usually hash differently.
        return StringValuesSupport._access$entriesHashCode(entries(), Boolean.hashCode(this.caseInsensitiveName) * 31);
    }

    @Override
    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    @NotNull
    public Set<String> names() {
        return Unmodifiables.unmodifiable(this.values.keySet());
    }

    @Override
    @NotNull
    public String toString() {
        // Prints case=true when names are case-sensitive, the negation of caseInsensitiveName.
        return "StringValues(case=" + (!this.caseInsensitiveName) + ") " + entries();
    }

    @Override
    public boolean contains(@NotNull String str) {
        // Tests only whether the name is present; a name with an empty list still counts.
        return this.values.get(str) != null;
    }

    public StringValuesMap() {
        // Mask 3 marks both arguments as defaulted, giving a case-sensitive, empty instance.
        this(false, null, 3, null);
    }

    public StringValuesMap(boolean z, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults the flag to false and bit 2 defaults the map to empty; for example, mask
        // 2 keeps z and uses an empty map.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? MapsKt.emptyMap() : map);
    }
}

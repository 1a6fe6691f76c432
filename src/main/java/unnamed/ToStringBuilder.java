package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Builds strings such as "Name{a=1, b=null}" from a singly linked list of holders. head is an
 * empty sentinel, so entries start at head.next and keep insertion order.
 */
public final class ToStringBuilder {

    public final String className;
    public final ValueHolder head = new ValueHolder();
    /**
     * tail always points at the last holder, so each append is constant time.
     */
    public ValueHolder tail = head;
    public boolean omitNullFlag = false;
    public boolean omitEmptyFlag = false;

    public ToStringBuilder(String className) {
        this.className = Checks.checkNotNull(className);
    }

    /**
     * Configures the {@link ToStringBuilder} to only contain values that are not null, as opposed to
     * the default which is to include null values as null literals.
     *
     * <p>Note: In the presence of explicit names, values that are not null are output with the given
     * name attached, while null values are omitted (as mentioned) and are not associated with any
     * name.
     */
    public ToStringBuilder omitNullValues() {
        omitNullFlag = true;
        return this;
    }

    public ToStringBuilder omitEmptyValues() {
        omitEmptyFlag = true;
        return this;
    }

    /**
     * Adds a name/value pair to the formatted output in {@code name=value} format. If {@code value}
     * is {@code null}, the string {@code "null"} is used, unless {@link #omitNullValues()} is called,
     * in which case this name/value pair will not be added. Values that are arrays are formatted
     * using {@link Arrays#deepToString}.
     */
    public ToStringBuilder add(String name, Object value) {
        ValueHolder valueHolder = new ValueHolder();
        // Link the new holder to the old tail first, then move tail forward.
        tail.next = valueHolder;
        tail = valueHolder;
        valueHolder.value = value;
        valueHolder.name = (String) Checks.checkNotNull(name);
        return this;
    }

    /**
     * Adds a name/value pair to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder add(String name, char value) {
        // Primitive values are stored as their String form in an unconditional holder, so
        // omitNullValues and omitEmptyValues never drop them.
        addUnchecked(name, String.valueOf(value));
        return this;
    }

    /**
     * Adds a name/value pair to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder add(String name, double value) {
        addUnchecked(name, String.valueOf(value));
        return this;
    }

    /**
     * Adds a name/value pair to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder add(String name, float value) {
        addUnchecked(name, String.valueOf(value));
        return this;
    }

    /**
     * Adds a name/value pair to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder add(String name, int value) {
        addUnchecked(name, String.valueOf(value));
        return this;
    }

    /**
     * Adds a name/value pair to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder add(String name, long value) {
        addUnchecked(name, String.valueOf(value));
        return this;
    }

    /**
     * Adds a name/value pair to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder add(String name, boolean value) {
        addUnchecked(name, String.valueOf(value));
        return this;
    }

    /**
     * Adds a value (without a name) to the formatted output in {@code name=value} format. If {@code
     * value} is {@code null}, the string {@code "null"} is used, unless {@link #omitNullValues()} is
     * called, in which case this value will not be added. Values that are arrays are formatted using
     * {@link Arrays#deepToString}.
     */
    public ToStringBuilder addValue(Object value) {
        // This is a plain holder, so both omit settings apply to it when toString runs.
        ValueHolder valueHolder = new ValueHolder();
        tail.next = valueHolder;
        tail = valueHolder;
        valueHolder.value = value;
        return this;
    }

    /**
     * Adds a value (without a name) to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder addValue(char value) {
        appendHolder().value = String.valueOf(value);
        return this;
    }

    /**
     * Adds a value (without a name) to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder addValue(double value) {
        appendHolder().value = String.valueOf(value);
        return this;
    }

    /**
     * Adds a value (without a name) to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder addValue(float value) {
        appendHolder().value = String.valueOf(value);
        return this;
    }

    /**
     * Adds a value (without a name) to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder addValue(int value) {
        appendHolder().value = String.valueOf(value);
        return this;
    }

    /**
     * Adds a value (without a name) to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder addValue(long value) {
        appendHolder().value = String.valueOf(value);
        return this;
    }

    /**
     * Adds a value (without a name) to the formatted output in {@code name=value} format.
     */
    public ToStringBuilder addValue(boolean value) {
        appendHolder().value = String.valueOf(value);
        return this;
    }

    /**
     * <p>After calling this method, you can keep adding more properties to later call toString() again
     * and get a more complete representation of the same object; but properties cannot be removed, so
     * this only allows limited reuse of the helper instance. The helper allows duplication of names
     * and values, and will faithfully add that duplicated data to the serialized result.
     */
    @Override
    public String toString() {
        // create a copy to keep it consistent in case value changes
        boolean omitNullValuesSnapshot = omitNullFlag;
        boolean omitEmptyValuesSnapshot = omitEmptyFlag;
        // The capacity of 32 is only a sizing hint.
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        // The separator starts empty so the first printed entry has no leading comma. Skipped
        // entries never emit one.
        String separator = "";
        for (ValueHolder valueHolder = (ValueHolder) head.next;
             valueHolder != null;
             valueHolder = (ValueHolder) valueHolder.next) {
            Object value = valueHolder.value;
            // The holder type is checked before null, so unconditional entries bypass both omit
            // rules.
            if (valueHolder instanceof UnconditionalValueHolder) {
                // unconditional holders are always printed
            } else if (value == null) {
                if (omitNullValuesSnapshot) {
                    continue;
                }
            } else if (omitEmptyValuesSnapshot) {
                // Check for empty strings. Treat empty strings and collections as null.
                boolean multipleValues =
                        value instanceof CharSequence
                                ? ((CharSequence) value).length() == 0
                                : value instanceof Collection
                                ? ((Collection<?>) value).isEmpty()
                                : value instanceof Map
                                ? ((Map<?, ?>) value).isEmpty()
                                : value instanceof OptionalValue
                                ? !((OptionalValue) value).isPresent()
                                : value.getClass().isArray() && Array.getLength(value) == 0;
                if (multipleValues) {
                    continue;
                }
            }
            builder.append(separator);
            separator = ", ";

            String name = (String) valueHolder.name;
            if (name != null) {
                builder.append(name).append('=');
            }
            // Wrapping in a one-element array lets deepToString handle primitive and nested arrays
            // alike. The outer brackets are then cut off: int[]{1,2} gives "[[1, 2]]", which is
            // appended as "[1, 2]".
            if (value != null && value.getClass().isArray()) {
                Object[] objectArray = {value};
                String arrayString = Arrays.deepToString(objectArray);
                builder.append(arrayString, 1, arrayString.length() - 1);
            } else {
                builder.append(value);
            }
        }
        return builder.append('}').toString();
    }

    // Appends a holder that is printed regardless of the omit settings.
    public final UnconditionalValueHolder appendHolder() {
        // Appends an unconditional holder and returns it so the caller can fill in the value and
        // name.
        UnconditionalValueHolder valueHolder = new UnconditionalValueHolder();
        tail.next = valueHolder;
        tail = valueHolder;
        return valueHolder;
    }

    /**
     * The value is not checked, but the name must be non-null.
     */
    public final void addUnchecked(String name, String value) {
        ValueHolder valueHolder = appendHolder();
        valueHolder.value = value;
        valueHolder.name = (String) Checks.checkNotNull(name);
    }
}

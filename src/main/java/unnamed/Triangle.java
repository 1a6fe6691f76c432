/*
 * Wraps an int drawing mode as a value type with three named constants, 0, 1 and 2, which the
 * static initializer sets through constructor_impl. The boxed and raw forms share the static
 * helpers, so equality, hashing and naming depend only on the int.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Triangle {
    @NotNull
    public static final TriangleCompanion Companion;
    public final int value;
    public static final int triangles;
    public static final int triangleStrip;
    public static final int triangleFan;

    public Triangle(int value) {
        this.value = value;
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    @NotNull
    public String toString() {
        return toString_impl(this.value);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public static final Triangle box_impl(int value) {
        return new Triangle(value);
    }

    public static int constructor_impl(int value) {
        return value;
    }

    @NotNull
    public static String toString_impl(int value) {
        // Checks the three constants in order and returns Unknown for any other int, such as 3 or
        // -1.
        return equals_impl0(value, triangles) ? "Triangles" : (equals_impl0(value, triangleStrip) ? "TriangleStrip" : (equals_impl0(value, triangleFan) ? "TriangleFan" : "Unknown"));
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static boolean equals_impl(int value, Object other) {
        // A bare Integer with the same value is not equal, because only a Triangle instance passes
        // this check.
        if (!(other instanceof Triangle)) {
            return false;
        } else {
            return value == ((Triangle)other).unbox_impl();
        }
    }

    public final int unbox_impl() {
        return this.value;
    }

    static {
        TriangleCompanion companion = new TriangleCompanion(null);
        Companion = companion;
        triangles = constructor_impl(0);
        triangleStrip = constructor_impl(1);
        triangleFan = constructor_impl(2);
    }
}

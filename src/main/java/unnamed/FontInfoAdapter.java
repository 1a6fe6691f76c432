/*
 * Reads weight and italic flags from FontInfo for FontPropertyReader; the Object overloads cast
 * first, so a non-FontInfo argument throws ClassCastException.
 */
package unnamed;

public final class FontInfoAdapter implements FontPropertyReader {
    public int getWeight(final FontInfo value) {
        return value.getWeight();
    }

    @Override
    public int getWeight(final Object value) {
        return this.getWeight((FontInfo) value);
    }

    public boolean isItalic(final FontInfo value) {
        return value.isItalic();
    }

    @Override
    public boolean isItalic(final Object value) {
        return this.isItalic((FontInfo) value);
    }
}

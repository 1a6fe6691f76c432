/*
 * Immutable value pairing an f20 text with an ojb offset mapping, with equality, hashing and a
 * readable string built from both fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformedText {
    @NotNull
    public final f20 text;
    @NotNull
    public final ojb offsetMapping;

    public TransformedText(@NotNull f20 annotatedText, @NotNull ojb ojb) {
        this.text = annotatedText;
        this.offsetMapping = ojb;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText other = (TransformedText) obj;
        // Fields are compared in order, text first, and the first mismatch returns false.
        if (!xc8.areEqual(this.text, other.text)) {
            return false;
        }
        if (!xc8.areEqual(this.offsetMapping, other.offsetMapping)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine, for example a text hash of 2 and a mapping hash of 5
        // give 2*31+5 = 67.
        return (this.text.hashCode() * 31) + this.offsetMapping.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Builds "TransformedText(text=..., offsetMapping=...)" from each field's own toString.
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }

    @NotNull
    public final f20 getText() {
        return this.text;
    }

    @NotNull
    public final ojb getOffsetMapping() {
        return this.offsetMapping;
    }
}

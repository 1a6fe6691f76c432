/*
 * Encodes a report section identity as a single "identifier" field. The untyped encode casts its
 * arguments and delegates to the typed one, so other argument types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

    public void encode(Report.Section.Identity identifier, EncodingContext objectEncoderContext) throws IOException {
        objectEncoderContext.add(IDENTIFIER_KEY, identifier.getIdentifier());
    }

    @Override
    public void encode(Object obj, Object context) throws IOException {
        encode((Report.Section.Identity) obj, (EncodingContext) context);
    }
}

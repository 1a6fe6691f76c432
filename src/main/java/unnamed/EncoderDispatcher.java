/*
 * One ObjectEncoder3 class whose type field picks its behaviour. Type 1 writes a map entry into
 * the encoding context as two fields. Types 0 and 2, and any other value, throw EncodingException
 * naming the object's canonical class name.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class EncoderDispatcher implements ObjectEncoder3 {
    public final int type;

    @Override
    public final void encode(Object object, Object context) throws IOException {
        switch (this.type) {
            case 0:
                EncodingContext enc = (EncodingContext) context;
                EncoderDispatcher fallback = EncoderRegistry.encoder;
                throw new EncodingException(
                        "Couldn't find encoder for type " + object.getClass().getCanonicalName());

            case 1:
                Map.Entry entry = (Map.Entry) object;
                enc = (EncodingContext) context;
                // The key is added under MAP_KEY first and then the value under MAP_VALUE, each
                // passed on as given.
                enc.add(EncoderFields.MAP_KEY, entry.getKey());
                enc.add(EncoderFields.MAP_VALUE, entry.getValue());
                return;

            default:
            case 2:
                enc = (EncodingContext) context;
                throw new EncodingException(
                        "Couldn't find encoder for type " + object.getClass().getCanonicalName());
        }
    }

    public EncoderDispatcher(int type) {
        this.type = type;
    }
}

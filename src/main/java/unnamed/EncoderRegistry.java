package unnamed;

import androidx.annotation.NonNull;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

/**
 * Maps from a type to the corresponding encoder.
 */
public interface EncoderRegistry {

    /**
     * Registers an {@link ObjectEncoder} as the encoder for a class.
     */
    @NonNull
    <U>  EncoderRegistry registerEncoder(@NonNull Class<U> clazz, @NonNull ObjectEncoder encoder);

    /**
     * Registers an {@link ValueEncoder} as the encoder for a class.
     */
    @NonNull
    <U>  EncoderRegistry registerEncoder(@NonNull Class<U> clazz, @NonNull ValueEncoder encoder);

}

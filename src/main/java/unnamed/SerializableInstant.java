/*
 * Carries an instant through Java serialization as two fields: whole epoch seconds and the
 * nanoseconds within that second. writeExternal emits them as a long and then an int. readExternal
 * reads them back in the same order into an instance made by the no-argument constructor.
 * readResolve then replaces that holder with a kotlin.time Instant, so code reading the stream
 * receives an Instant rather than this class.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import kotlin.time.Instant;

public final class SerializableInstant implements Externalizable {
    @NotNull
    public static final SerializableInstant.Companion Companion = new SerializableInstant.Companion(null);
    private long epochSeconds;
    private int nanosecondsOfSecond;
    /**
     * Fixed at 0. Changing it makes streams already written with this class fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 0L;

    public SerializableInstant(long epochSeconds, int nanosecondsOfSecond) {
        super();
        this.epochSeconds = epochSeconds;
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    // Replaces the deserialized holder with the instant it describes.
    private final Object readResolve() {
        return Instant.Companion.fromEpochSeconds(this.epochSeconds, this.nanosecondsOfSecond);
    }

    public final long getEpochSeconds() {
        return this.epochSeconds;
    }

    public final int getNanosecondsOfSecond() {
        return this.nanosecondsOfSecond;
    }

    @Override
    public void readExternal(@NotNull ObjectInput objectInput) throws IOException {
        // getClass only forces a NullPointerException for a null stream before any read.
        objectInput.getClass();
        this.epochSeconds = objectInput.readLong();
        this.nanosecondsOfSecond = objectInput.readInt();
    }

    public final void setEpochSeconds(long epochSeconds) {
        this.epochSeconds = epochSeconds;
    }

    public final void setNanosecondsOfSecond(int nanosecondsOfSecond) {
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    @Override
    public void writeExternal(@NotNull ObjectOutput objectOutput) throws IOException {
        // The write order, long then int, must match the read order in readExternal.
        objectOutput.getClass();
        objectOutput.writeLong(this.epochSeconds);
        objectOutput.writeInt(this.nanosecondsOfSecond);
    }

    /**
     * Externalizable needs a public no-argument constructor; it makes the blank instance that
     * readExternal fills.
     */
    public SerializableInstant() {
        this(0L, 0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

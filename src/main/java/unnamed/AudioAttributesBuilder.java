/*
 * Collects five int audio attribute values through chainable setters and hands them to
 * AudioAttributes2 in build; the values are not validated.
 */
package unnamed;

public final class AudioAttributesBuilder {
    public int contentType;
    public int flags;
    public int allowedCapturePolicy;
    public int usage;
    public int spatializationBehavior;

    /**
     * Defaults: usage and allowedCapturePolicy start at 1, and the other three fields start at 0.
     */
    public AudioAttributesBuilder() {
        contentType = 0;
        flags = 0;
        usage = 1;
        allowedCapturePolicy = 1;
        spatializationBehavior = 0;
    }

    public AudioAttributes2 build() {
        // The arguments go in the order contentType, flags, usage, allowedCapturePolicy,
        // spatializationBehavior, which differs from the field declaration order, so keep this
        // call matched to the constructor.
        return new AudioAttributes2(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
    }

    public AudioAttributesBuilder setAllowedCapturePolicy(int allowedCapturePolicy) {
        this.allowedCapturePolicy = allowedCapturePolicy;
        return this;
    }

    public AudioAttributesBuilder setContentType(int contentType) {
        this.contentType = contentType;
        return this;
    }

    public AudioAttributesBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public AudioAttributesBuilder setSpatializationBehavior(int spatializationBehavior) {
        this.spatializationBehavior = spatializationBehavior;
        return this;
    }

    public AudioAttributesBuilder setUsage(int usage) {
        this.usage = usage;
        return this;
    }
}

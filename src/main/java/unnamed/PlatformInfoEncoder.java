/*
 * Writes an operating-system record into an encoding context as four named fields: platform,
 * version, build version and jailbroken flag. The untyped encode casts its arguments and forwards
 * them to the typed one, so arguments of any other type throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class PlatformInfoEncoder implements ObjectEncoder3 {

    /**
     * The encoder keeps no per-call state, so this one shared instance serves every call.
     */
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldDescriptor PLATFORM = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN = FieldDescriptor.of("jailbroken");

    /**
     * Fields are added in the same order on every call, using the descriptors declared above.
     */
    public void encode(ProtoEncoderDoNotUse.Session.OperatingSystem operatingSystem, EncodingContext encodingContext) throws IOException {
        encodingContext.add(PLATFORM, operatingSystem.getPlatform());
        encodingContext.add(VERSION, operatingSystem.getVersion());
        encodingContext.add(BUILD_VERSION, operatingSystem.getBuildVersion());
        encodingContext.add(JAILBROKEN, operatingSystem.isJailbroken());
    }

    @Override
    public void encode(Object obj, Object context) throws IOException {
        encode((ProtoEncoderDoNotUse.Session.OperatingSystem) obj, (EncodingContext) context);
    }
}

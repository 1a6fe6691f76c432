/*
 * Encodes an org info record as one field named "clsId" holding its clsId value. The shared
 * instance and field descriptor are created once, in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class ClsIdEncoder implements ObjectEncoder {
    public static final ClsIdEncoder INSTANCE;
    public static final FieldDescriptor CLS_ID_KEY;

    /**
     * Bridge for the untyped encoder interface; both arguments are cast, so wrong types throw
     * ClassCastException.
     */
    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        encode((CrashReport.SessionInfo.AppInfo.OrgInfo) obj, (ObjectEncoderContext) objectEncoderContext);
    }

    static {
        ClsIdEncoder clsIdEncoder = new ClsIdEncoder();
        INSTANCE = clsIdEncoder;
        CLS_ID_KEY = FieldDescriptor.of("clsId");
    }

    public void encode(CrashReport.SessionInfo.AppInfo.OrgInfo orgInfo, ObjectEncoderContext objectEncoderContext) throws IOException {
        objectEncoderContext.add(CLS_ID_KEY, orgInfo.getClsId());
    }
}

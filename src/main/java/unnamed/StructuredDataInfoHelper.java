/*
 * Static wrappers over the accessibility node's structured-data, math and selection-position
 * calls. Most accept a null node or info and then do nothing or return a neutral value instead of
 * throwing. The math-info factory and the two selection-position getters pass straight through.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Collections;
import java.util.Map;

public abstract class StructuredDataInfoHelper {

    public static void putStructuredDataInfoAttribute(AccessibilityNodeInfo.StructuredDataInfo info, String key, String value) {
        if (info == null) return;
        info.putAttribute(key, value);
    }

    public static void removeStructuredDataInfoAttribute(AccessibilityNodeInfo.StructuredDataInfo info, String key) {
        if (info == null) return;
        info.removeAttribute(key);
    }

    public static Map<String, String> getStructuredDataInfoAttributes(AccessibilityNodeInfo.StructuredDataInfo info) {
        // Returns the shared immutable empty map, so callers must not modify the result they get
        // for a null info.
        if (info == null) return Collections.EMPTY_MAP;
        return info.getAttributes();
    }

    public static int structuredDataInfoHashCode(AccessibilityNodeInfo.StructuredDataInfo info) {
        // The hash of null is 0, in step with the equality helper, which treats two nulls as
        // equal.
        if (info == null) return 0;
        return info.hashCode();
    }

    public static boolean structuredDataInfoEquals(Object thisStruct, Object thatObject) {
        // Null equals only null; otherwise the first object's own equals decides, so argument
        // order matters.
        if (thisStruct == null) {return thatObject == null;}
        return thisStruct.equals(thatObject);
    }

    public static String getStructuredDataInfoAttribute(AccessibilityNodeInfo.StructuredDataInfo info, String key) {
        if (info == null) return null;
        return info.getAttribute(key);
    }

    public static void setStructuredDataInfo(AccessibilityNodeInfo info, AccessibilityNodeInfo.StructuredDataInfo structuredDataInfo) {
        if (info == null) return;
        info.setStructuredDataInfo(structuredDataInfo);
    }

    public static AccessibilityNodeInfo.MathInfo createMathInfo(String mathML) {
        // There is no null check; the MathML string goes straight to the platform constructor.
        return new AccessibilityNodeInfo.MathInfo(mathML);
    }

    public static String getStructuredDataInfoTag(AccessibilityNodeInfo.StructuredDataInfo info) {
        if (info == null) return null;
        return info.getTag();
    }

    public static AccessibilityNodeInfo.StructuredDataInfo getStructuredDataInfo(AccessibilityNodeInfo info) {
        if (info == null) return null;
        return info.getStructuredDataInfo();
    }

    public static View getView(AccessibilityNodeInfo.SelectionPosition position) {
        // position must not be null, or this call throws NullPointerException; the same holds for
        // the descendant-id getter.
        return position.getView();
    }

    public static int getVirtualDescendantId(AccessibilityNodeInfo.SelectionPosition position) {
        return position.getVirtualDescendantId();
    }
}

/*
 * Wraps an accessibility structured data info object and exposes its tag and string attributes.
 * Each call goes through StructuredDataInfoHelper only on SDK 37 or later. Below that level, reads
 * return null or an empty map, writes do nothing, equality falls back to identity and the hash
 * code is a constant 0.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo$MathInfo;
import android.view.accessibility.AccessibilityNodeInfo$StructuredDataInfo;

import java.util.Collections;
import java.util.Map;

public abstract class StructuredDataInfoWrapper {
    public final AccessibilityNodeInfo$StructuredDataInfo structuredDataInfo;

    public StructuredDataInfoWrapper(AccessibilityNodeInfo$MathInfo mathInfo) {
        // The argument is cast through Object, so a MathInfo that is not also a StructuredDataInfo
        // fails with ClassCastException here at construction.
        this.structuredDataInfo = (AccessibilityNodeInfo$StructuredDataInfo) (Object) mathInfo;
    }

    @Override
    public boolean equals(Object object) {
        // On SDK 37 or later two wrappers compare by their wrapped objects through the helper; a
        // non-wrapper argument or an older SDK falls back to reference equality.
        if (Build.VERSION.SDK_INT >= 37 && (object instanceof StructuredDataInfoWrapper)) {
            return StructuredDataInfoHelper.structuredDataInfoEquals(this.structuredDataInfo, ((StructuredDataInfoWrapper) object).structuredDataInfo);
        }
        return this == object;
    }

    public String getAttribute(String attributeName) {
        if (Build.VERSION.SDK_INT >= 37) {
            return StructuredDataInfoHelper.getStructuredDataInfoAttribute(this.structuredDataInfo, attributeName);
        }
        // Below SDK 37 no attribute is ever readable, so callers must handle null.
        return null;
    }

    public Map<String, String> getAttributes() {
        if (Build.VERSION.SDK_INT >= 37) {
            return StructuredDataInfoHelper.getStructuredDataInfoAttributes(this.structuredDataInfo);
        }
        return Collections.emptyMap();
    }

    public String getTag() {
        if (Build.VERSION.SDK_INT >= 37) {
            return StructuredDataInfoHelper.getStructuredDataInfoTag(this.structuredDataInfo);
        }
        return null;
    }

    @Override
    public int hashCode() {
        // The constant 0 on older SDKs stays consistent with identity equality there, since equal
        // objects then share the same hash.
        if (Build.VERSION.SDK_INT >= 37) {
            return StructuredDataInfoHelper.structuredDataInfoHashCode(this.structuredDataInfo);
        }
        return 0;
    }

    public void putAttribute(String attributeName, String attributeValue) {
        // On older SDKs the value is dropped without error, so a later getAttribute still returns
        // null.
        if (Build.VERSION.SDK_INT >= 37) {
            StructuredDataInfoHelper.putStructuredDataInfoAttribute(this.structuredDataInfo, attributeName, attributeValue);
        }
    }

    public void removeAttribute(String attributeName) {
        if (Build.VERSION.SDK_INT >= 37) {
            StructuredDataInfoHelper.removeStructuredDataInfoAttribute(this.structuredDataInfo, attributeName);
        }
    }
}

/*
 * Opens resource data by id with an optional theme, reports the data's class, and closes data it
 * opened.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface ResourceOpener {
    void close(Object data) throws IOException;

    Class<Object> getDataClass();

    Object open(@Nullable Resources.Theme theme, Resources resources, int resourceId);
}

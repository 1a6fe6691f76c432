/*
 * Contract for opening data of getDataClass's type from a resource id with an optional theme, and
 * for closing it.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder2 {
    void close(Object data) throws IOException;

    Class<Object> getDataClass();

    Object open(@Nullable Resources.Theme theme, Resources resources, int id);
}

/*
 * Callback that receives a Context, a ConfigRequest and a ConfigListener to carry out
 * configuration.
 */
package unnamed;

import android.content.Context;
import com.zenvitec.lib.config.domain.model.ConfigRequest;

public interface ConfigCallback {
    void onConfigure(Context context, ConfigRequest configRequest, ConfigListener configListener);
}

/*
 * Glide options factory that returns a new default RequestOptions on each build call, with no
 * settings applied.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class RequestOptionsBuilderFactory implements Glide.RequestOptionsFactory {
    @Override
    @NonNull
    public RequestOptions build() {
        return new RequestOptions();
    }
}

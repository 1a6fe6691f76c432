/*
 * OkHttp callback that ignores both outcomes; the getClass() calls only enforce that their
 * arguments are non-null.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class NoOpCallback implements Callback {
    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        call.getClass();
        e.getClass();
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {
        call.getClass();
        response.getClass();
    }
}

package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Ignores both outcomes. The getClass calls only make null arguments throw.
 */
public final class NoOpCallback implements Callback2 {
    @Override
    public void onFailure(@NotNull Call2 call, @NotNull IOException e) {
        call.getClass();
        e.getClass();
    }

    @Override
    public void onResponse(@NotNull Call2 call, @NotNull Response2 response) {
        call.getClass();
        response.getClass();
    }
}

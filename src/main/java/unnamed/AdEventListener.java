/*
 * Restates every AdListener callback with JetBrains nullness annotations. Each event argument is
 * marked not-null, while the click, load and show info objects are nullable, so implementations
 * must handle a null second argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdEventListener extends AdListener {
    @Override
    void onAdClicked(@NotNull AdResult adResult, @Nullable ClickInfo clickInfo);

    @Override
    void onAdDismiss(@NotNull DismissEvent dismissEvent);

    @Override
    void onAdExpired(@NotNull ExpireEvent expireEvent);

    @Override
    void onAdLoaded(@NotNull LoadEvent loadEvent, @Nullable LoadInfo loadInfo);

    @Override
    void onAdRequestedToShow(@NotNull ShowEvent showEvent);

    @Override
    void onAdShown(@NotNull ShowEvent showEvent, @Nullable ShowInfo showInfo);

    @Override
    void onImpressionRecorded(@NotNull ImpressionEvent impressionEvent);
}

/*
 * Runs one fan-out of NativeAd2ViewModel listener callbacks chosen by kind. Kind 0 calls onRequest
 * on each element of viewModel.f. Kind 1 calls onParticipated, and any other kind calls
 * onRewardRequested, on each element of viewModel.e, passing viewModel.b.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener;

import java.util.ArrayList;

public final class ViewModelDispatchRunnable implements Runnable {
    public final int kind;
    public final NativeAd2ViewModel viewModel;

    public ViewModelDispatchRunnable(final NativeAd2ViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.kind) {
            case 0: {
                final ArrayList refreshListeners = this.viewModel.f;
                // The size is read once, so a listener added during dispatch is skipped, and one
                // removed mid-loop makes a later get throw IndexOutOfBoundsException.
                final int size = refreshListeners.size();
                while (i < size) {
                    final Object listener = refreshListeners.get(i);
                    i++;
                    ((BuzzNativeRefreshEventsListener) listener).onRequest();
                }
                return;
            }
            case 1: {
                final BuzzNativeAd nativeAd = this.viewModel.b;
                // When viewModel.b is null, no listener is called; otherwise every listener
                // receives that same ad.
                if (nativeAd != null) {
                    final ArrayList eventListeners = this.viewModel.e;
                    final int size = eventListeners.size();
                    while (i < size) {
                        final Object listener = eventListeners.get(i);
                        i++;
                        ((BuzzNativeAdEventsListener) listener).onParticipated(nativeAd);
                    }
                }
                return;
            }
            // Default covers kind 2 and every other value.
            default: {
                final BuzzNativeAd nativeAd = this.viewModel.b;
                if (nativeAd != null) {
                    final ArrayList eventListeners = this.viewModel.e;
                    final int size = eventListeners.size();
                    while (i < size) {
                        final Object listener = eventListeners.get(i);
                        i++;
                        ((BuzzNativeAdEventsListener) listener).onRewardRequested(nativeAd);
                    }
                }
                return;
            }
        }
    }
}

/*
 * Deferred call back into AdViewHandler for one AdManView: when run, action 0 selects
 * handleInitialAdView and any other value selects handleAdView.
 */
package unnamed;

import com.mmc.man.view.AdManView;

public final class AdViewTask implements Runnable {
	public final AdViewHandler this$0;
	public final AdManView adView;
	public final int action;

	public AdViewTask(AdViewHandler adViewHandler, AdManView adManView, int action) {
		this.action = action;
		this.this$0 = adViewHandler;
		this.adView = adManView;
	}

	@Override
	public final void run() {
		int action = this.action;
		AdViewHandler adViewHandler = this.this$0;
		switch (action) {
			case 0:
				adViewHandler.handleInitialAdView(this.adView);
				return;
			// Covers every nonzero action, negatives included.
			default:
				adViewHandler.handleAdView(this.adView);
				return;
		}
	}
}

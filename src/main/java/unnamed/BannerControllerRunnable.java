/*
 * Runs one of several static calls on a banner controller, picked by an integer code fixed at
 * construction, so that the call can be passed around and run later as a Runnable.
 */
package unnamed;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

/**
 * 一个runnable实现，用于代理调用DTBAdMRAIDBannerController
 */
public final class BannerControllerRunnable implements Runnable {
	
	/**
	 * 选择要在控制器上执行的操作。
	 */
	public final int actionId;
	/**
	 * This is the only argument handed to whichever static method the code selects, and it is not
	 * null-checked here.
	 */
	public final DTBAdMRAIDBannerController controller;
	
	public BannerControllerRunnable(final DTBAdMRAIDBannerController controller, final int actionId) {
		this.actionId = actionId;
		this.controller = controller;
	}
	
	@Override
	public final void run() {
		// Codes 0 through 9 each map to one method. Any other value, including a negative one,
		// falls through to the default branch.
		switch (actionId) {
			case 0:
				DTBAdMRAIDBannerController.p(controller);
				break;
			case 1:
				DTBAdMRAIDBannerController.r(controller);
				break;
			case 2:
				DTBAdMRAIDBannerController.i(controller);
				break;
			case 3:
				DTBAdMRAIDBannerController.k(controller);
				break;
			case 4:
				DTBAdMRAIDBannerController.m(controller);
				break;
			case 5:
				DTBAdMRAIDBannerController.j(controller);
				break;
			case 6:
				DTBAdMRAIDBannerController.t(controller);
				break;
			case 7:
				DTBAdMRAIDBannerController.g(controller);
				break;
			case 8:
				DTBAdMRAIDBannerController.x(controller);
				break;
			case 9:
				DTBAdMRAIDBannerController.n(controller);
				break;
			default:
				DTBAdMRAIDBannerController.q(controller);
				break;
		}
	}
}

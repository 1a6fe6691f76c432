/*
 * Keeps only the first value, then cancels the subscription and counts down. An error that arrives
 * after a value goes to ErrorHooks instead.
 */
package unnamed;

public final class SingleValueSubscriber extends BlockingSubscriber {
	@Override public void onNext(Object value) {
		if (this.value == null) {
			this.value = value;
			subscription.cancel();
			countDown();
		}
	}

	@Override public void onError(Throwable error) {
		if (this.value == null) {
			this.error = error;
		} else {
			ErrorHooks.onError(error);
		}
		countDown();
	}
}

/*
 * LatestValueSubscriber variant that calls drain() as soon as it starts and turns complete() into
 * onComplete on the serialized downstream.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CompleteSubscriber extends LatestValueSubscriber
{
	private static final long serialVersionUID = -3029755663834015785L;

	public CompleteSubscriber( final SerializedSubscriber downstream, final Disposable timeouter )
	{
		super( downstream, timeouter );
	}

	@Override
	public final void onStarted()
	{
		this.drain();
	}

	@Override
	public final void complete()
	{
		downstream.onComplete();
	}
}

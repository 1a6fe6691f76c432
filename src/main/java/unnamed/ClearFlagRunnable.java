/*
 * Runnable that sets the given presenter's pending flag to false when it runs.
 */
package unnamed;

public final class ClearFlagRunnable implements Runnable {

	public final Presenter presenter;

	public ClearFlagRunnable( Presenter paramAdPresenter )
	{
		this.presenter = paramAdPresenter;
	}

	@Override
	public void run()
	{
		this.presenter.pending = false;
	}
}

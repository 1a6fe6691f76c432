/*
 * Applies a finished DiffUtil result to the request's differ, committing the new list and
 * dispatching change notifications to its update callback.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListUpdateRunnable implements Runnable
{
	public final DiffRequest request;
	public final androidx.recyclerview.widget.DiffUtil.DiffResult diffResult;

	public ListUpdateRunnable( final DiffRequest request, final androidx.recyclerview.widget.DiffUtil.DiffResult diffResult )
	{
		this.request = request;
		this.diffResult = diffResult;
	}

	@Override
	public void run()
	{
		final DiffRequest request = this.request;
		final androidx.recyclerview.widget.d differ = request.differ;

		// only apply the result if no newer list was submitted meanwhile
		if ( differ.g == request.generation )
		{
			final List newList = request.newList;
			final Runnable callback = request.commitCallback;
			final List previousList = differ.f;

			// e keeps the submitted list, while f exposes a read-only view of the same list.
			differ.e = newList;
			differ.f = Collections.unmodifiableList( newList );
			final UpdateCallback updateCallback = differ.a;
			// Updates are dispatched only after both fields already hold the new list.
			diffResult.dispatchUpdatesTo( updateCallback );
			// previousList was read before the swap, so a(...) receives the list being replaced
			// together with the commit callback.
			differ.a( previousList, callback );
		}
	}
}

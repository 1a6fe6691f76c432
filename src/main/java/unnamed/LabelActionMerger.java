/*
 * Singleton Kotlin two-argument function that merges two LabelAction values field by field,
 * preferring the local one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabelActionMerger extends Lambda implements Function2
{
	public static final LabelActionMerger INSTANCE = new LabelActionMerger();

	public LabelActionMerger()
	{
		super( 2 );
	}

	/**
	 * Each field comes from local unless local or that field is null; e.g. local ("Save", null)
	 * and remote ("Ok", h) give ("Save", h). remote must be non-null whenever local lacks a field.
	 */
	public final LabelAction invoke( final LabelAction local, final LabelAction remote )
	{
		String label;

		if ( local == null || ( label = local.getLabel() ) == null )
		{
			label = remote.getLabel();
		}

		ActionHandler action;

		if ( local == null || ( action = local.getAction() ) == null )
		{
			action = remote.getAction();
		}

		return new LabelAction( label, action );
	}

	@Override
	public Object invoke( final Object local, final Object remote )
	{
		// Both arguments are cast, so anything other than LabelAction throws ClassCastException.
		return invoke( ( LabelAction ) local, ( LabelAction ) remote );
	}
}

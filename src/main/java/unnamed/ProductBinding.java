/*
 * Data-binding class for a product item layout. The constructor maps the views of root into a
 * six-slot array, hands the typed views to BaseBinding and marks everything dirty. executeBindings
 * later consumes the dirty bits under a lock. The only binding it applies is a fixed corner radius
 * on typeLabel, and it binds no variables or observable fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.extensions.ViewBindingAdapterKt;

public class ProductBinding extends BaseBinding
{
	/**
	 * Maps four view IDs to slots 2 to 5 of the bindings array; slots 0 and 1 are filled by
	 * mapBindings from tagged views rather than from this map.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts at -1, all bits set, so the binding counts as pending until the constructor's
	 * invalidateAll sets it to 1.
	 */
	public long dirtyFlags = -1L;

	static
	{
		viewIdMap.put( ResourceIds.productName, 2 );
		viewIdMap.put( ResourceIds.layoutValue, 3 );
		viewIdMap.put( ResourceIds.tv_bonus, 4 );
		viewIdMap.put( ResourceIds.tv_price, 5 );
	}

	public ProductBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root )
	{
		// 6 is the length of the bindings array, covering slots 0 to 5.
		this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 6, null, viewIdMap ) );
	}

	private ProductBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings )
	{
		// The casts fix each slot's view type, so a layout whose views differ fails here with
		// ClassCastException.
		super( bindingComponent, root, ( LinearLayout ) bindings[3], ( TextView ) bindings[2], ( TextView ) bindings[4], ( AppCompatButton ) bindings[5], ( TextView ) bindings[1] );
		( ( ConstraintLayout ) bindings[0] ).setTag( null );
		typeLabel.setTag( null );
		setRootTag( root );
		// Sets bit 0 and requests a rebind, so the first executeBindings applies the corner
		// radius.
		this.invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		long dirtyCopy;

		// The flags are read and cleared under the same lock invalidateAll uses, so an
		// invalidation after the reset sets the bit again and requests another pass.
		synchronized ( this )
		{
			dirtyCopy = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		boolean mask0Dirty = ( dirtyCopy & 1L ) != 0L;

		if ( mask0Dirty )
		{
			// A fixed 5 dp radius; since nothing depends on variables, only invalidateAll makes
			// this run again.
			ViewBindingAdapterKt.setCornerRadiusDp( typeLabel, 5.0F );
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized ( this )
		{
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized ( this )
		{
			dirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public final boolean onFieldChange( int localFieldId, Object object, int fieldId )
	{
		// No observable fields are bound, so a field change never asks for a rebind.
		return false;
	}

	@Override
	public boolean setVariable( int variableId, @Nullable Object variable )
	{
		return true;
	}
}

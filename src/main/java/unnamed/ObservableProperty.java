/*
 * A property delegate that holds one value. setValue asks beforeChange whether to accept the new
 * value, stores it only on true, and then passes the old and new values to afterChange.
 */
package unnamed;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ObservableProperty implements n0d {
	private Object value;

	public ObservableProperty(Object initialValue) {
		this.value = initialValue;
	}

	public void afterChange(KProperty property, Object oldValue, Object newValue) {
		property.getClass();
	}

	/**
	 * This default accepts every change; a subclass can return false to veto one.
	 */
	public boolean beforeChange(@NotNull KProperty<?> property, Object oldValue, Object newValue) {
		property.getClass();
		return true;
	}

	@Override
	public Object getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
		property.getClass();
		return this.value;
	}

	@Override
	public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, Object value) {
		property.getClass();
		Object oldValue = this.value;
		// On a veto, the stored value stays as it was and afterChange is not called.
		if (!this.beforeChange(property, oldValue, value)) {
			return;
		}
		this.value = value;
		this.afterChange(property, oldValue, value);
	}

	@Override
	@NotNull
	public String toString() {
		return "ObservableProperty(value=" + this.value + ')';
	}
}

/*
 * Declares the five view references of a product row and inflates that row through the
 * data-binding runtime. A subclass supplies the actual views through the constructor, and callers
 * read the public fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_charging_paid_product (a product row of ChargingPaidFragment); ProductBinding is its
 * generated implementation. Written from the fields its callers read.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutValue;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView tvBonus;
    @NonNull
    public final AppCompatButton tvPrice;
    @NonNull
    public final TextView typeLabel;

    /**
     * Passes 0 as the local field count, so the runtime tracks no observable fields for this
     * binding.
     */
    public BaseBinding(@Nullable DataBindingComponent component, View root, LinearLayout layoutValue, TextView productName,
                       TextView tvBonus, AppCompatButton tvPrice, TextView typeLabel) {
        super(component, root, 0);
        this.layoutValue = layoutValue;
        this.productName = productName;
        this.tvBonus = tvBonus;
        this.tvPrice = tvPrice;
        this.typeLabel = typeLabel;
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The result is cast to BaseBinding, so the binding class registered for this layout must
        // extend it, or a ClassCastException follows.
        return (BaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.item_charging_paid_product, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}

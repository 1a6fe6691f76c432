/*
 * Gives dialog code direct references to five score views of the inquiry satisfaction layout.
 * inflate builds the view tree with no parent and passes its root to the constructor, which finds
 * each view by id once. The data binding hooks do no work, so the five fields are all this binding
 * offers. The caller sets listeners and state on them.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.LayoutResources2;
import unnamed.ResourceIds;

/**
 * Binding of dlg_inquiry_satisfaction (InquirySatisfactionDialog), written from the fields its caller reads:
 * the five score views. Built by inflate; no variables.
 */
public class DlgInquirySatisfactionBinding extends ViewDataBinding {
    @NonNull
    public final View satisfactionVeryBad;
    @NonNull
    public final View satisfactionBad;
    @NonNull
    public final View satisfactionNormal;
    @NonNull
    public final View satisfactionGood;
    @NonNull
    public final View satisfactionVeryGood;

    /**
     * Each lookup runs once. findViewById returns null when no view under root has that id, so
     * every field relies on the layout containing all five ids.
     */
    public DlgInquirySatisfactionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Local field count 0: no observable fields are tracked, which agrees with onFieldChange
        // always returning false.
        super(component, root, 0);
        this.satisfactionVeryBad = root.findViewById(ResourceIds.satisfaction_very_bad);
        this.satisfactionBad = root.findViewById(ResourceIds.satisfaction_bad);
        this.satisfactionNormal = root.findViewById(ResourceIds.satisfaction_normal);
        this.satisfactionGood = root.findViewById(ResourceIds.satisfaction_good);
        this.satisfactionVeryGood = root.findViewById(ResourceIds.satisfaction_very_good);
    }

    @NonNull
    public static DlgInquirySatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false. The root therefore
        // gets no layout params from a parent, and the caller must attach it somewhere itself.
        return new DlgInquirySatisfactionBinding(null, inflater.inflate(LayoutResources2.dlg_inquiry_satisfaction, null, false));
    }

    /**
     * Does nothing, so no rebind is ever scheduled and hasPendingBindings can stay false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: no expressions are bound, so a rebind changes no view.
     */
    @Override
    protected void executeBindings() {
    }
}

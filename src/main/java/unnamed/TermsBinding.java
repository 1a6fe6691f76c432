/*
 * Abstract view holder for the terms screen. A subclass constructs it with the layout's views
 * already found, and callers then reach the next button, the check-all box, the list and the
 * required-terms text through its final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of activity_terms (TermsActivity); TermsAgreementBinding is its generated
 * implementation. No bindable variables.
 */
public abstract class TermsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final AppCompatCheckBox checkAll;
    @NonNull
    public final ConstraintLayout checkAllLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView requiredAgreeTerms;
    /**
     * Unlike the other views, this one is marked nullable, so any code that reads it must handle
     * null.
     */
    @Nullable
    public final ToolbarBinding toolbar;

    protected TermsBinding(@Nullable DataBindingComponent bindingComponent, View root, AppCompatButton btnNext,
                           AppCompatCheckBox checkAll, ConstraintLayout checkAllLayout, RecyclerView recyclerView,
                           TextView requiredAgreeTerms, @Nullable ToolbarBinding toolbar) {
        // The 0 is the count of locally observed fields, so the base class registers no change
        // listeners for this binding.
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.checkAll = checkAll;
        this.checkAllLayout = checkAllLayout;
        this.recyclerView = recyclerView;
        this.requiredAgreeTerms = requiredAgreeTerms;
        this.toolbar = toolbar;
    }
}

/*
 * Abstract binding for the empty-contents view with one String variable, text.
 * ViewEmptyContentsBinding2 implements setText and writes the value into the view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/** Binding of view_empty_contents (included by the home vote section): the message it shows. */
public abstract class ViewEmptyContentsBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setText so that getText can return it. It is null until
     * setText is called.
     */
    @Nullable
    protected String mText;

    protected ViewEmptyContentsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ViewEmptyContentsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // view_empty_contents.
        return (ViewEmptyContentsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_empty_contents);
    }
}

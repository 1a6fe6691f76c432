package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.ui.main.view.ResizableSwitch;

/**
 * Binding of view_item_notification_setting, the row included for each push topic of the
 * notification settings (vote, community, star talk talk, ticket); its switch is buttonSwitch.
 */
public class ViewItemNotificationSettingBinding extends ViewDataBinding {
    @NonNull
    public final ResizableSwitch buttonSwitch;

    public ViewItemNotificationSettingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.buttonSwitch = root.findViewById(ResourceIds.buttonSwitch);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
